/*
 * Holds two untyped slots, primary and secondary, whose contents depend on kind and on which
 * constructor filled them. Each method casts those slots to the types it needs. Depending on the
 * slots, it logs HTTP/2 frames through a Logger at a fixed Level, reference-counts and releases
 * named locks, routes track types to outputs, forwards success and error callbacks, averages
 * bitmap colors, validates and stores header pairs, and answers feature-flag questions. Most
 * methods work only on an instance built by the matching constructor; any other fails at the first
 * cast. The companion holds stateless helpers for JSON string escaping, hex previews, error-type
 * lookup and PEM decoding.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.util.SparseArray
import androidx.appcompat.widget.AppCompatImageView
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import io.reactivex.exceptions.CompositeException
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.EnumMap
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level
import java.util.logging.Logger
import ru.melronia.threads.downloader.core.data.database.AppDatabase

class DispatchHolder : PickerCallback, CallAdapter, UriFetcher, ImageLoadCallback, ResultObserver, ConverterSource {
    /**
     * Selects behaviour in the first constructor and in onEvent, onError, onSuccess and toString;
     * other methods ignore it and rely on the slot types.
     */
    @JvmField
    val kind: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 11 gets only a map; kind 16 gets a logger and level for the log methods; every
        // other kind gets a map plus a LockPool, which releaseLock expects.
        when (kind) {
            11 -> primary = HashMap<Any?, Any?>()
            16 -> {
                val level = Level.FINE
                val logger = Logger.getLogger(Http2Protocol::class.java.name)
                secondary = Preconditions.checkNotNull(level, "level")
                primary = Preconditions.checkNotNull(logger, "logger")
            }
            else -> {
                primary = HashMap<Any?, Any?>()
                secondary = LockPool(1)
            }
        }
    }

    /**
     * The argument order differs from the three-argument constructor below: second goes into
     * secondary and first into primary.
     */
    constructor(kind: Int, second: Any?, flag: Boolean, first: Any?) {
        this.kind = kind
        this.secondary = second
        this.primary = first
    }

    /**
     * Leaves both slots null until they are set directly.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(context: Context) {
        this.kind = 25
        // Mode 0 is Context.MODE_PRIVATE.
        this.primary = context.getSharedPreferences("odt_storage", 0)
        this.secondary = StorageCodec(23)
    }

    constructor(config: ColorSampleConfig, pixelReader: PixelReader) {
        this.kind = 26
        this.primary = config
        this.secondary = pixelReader
    }

    constructor(name: String) {
        // toString for kind 22 returns the value computed by the LazyValue stored here.
        this.kind = 22
        this.primary = name
        val provider = ValueProvider(this, 10)
        this.secondary = LazyValue(provider)
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    constructor(database: AppDatabase) {
        // loadList expects the database in primary.
        this.kind = 0
        this.primary = database
        this.secondary = InsertAdapter(this, 2)
    }

    constructor(flagSet: FlagSet, entries: SparseArray<*>) {
        this.kind = 1
        this.primary = flagSet
        // Every key in the flag set must have an entry in entries, because a missing one yields
        // null and fails the cast.
        val flags = flagSet.flags
        val byKey = SparseArray<FlagEntry>(flags.size())
        for (i in 0 until flags.size()) {
            val key = flagSet.flagAt(i)
            val entry = entries.get(key) as FlagEntry
            byKey.append(key, entry)
        }
        this.secondary = byKey
    }

    constructor(handler: Handler?, listener: PlaybackListener?) {
        this.kind = 24
        // A handler is only needed when there is a listener to dispatch to
        this.primary = if (listener != null) handler!! else null
        this.secondary = listener
    }

    constructor(trackOutputs: ImmutableList<*>, trackTypes: IntArray) {
        this.kind = 15
        // The list is copied, and its indices must line up with trackTypes, since findTrackOutput
        // uses one index for both.
        this.primary = ImmutableList.copyOf(trackOutputs)
        this.secondary = trackTypes
    }

    constructor(loader: ExtensionLoader) {
        this.kind = 7
        this.primary = loader
        // Set once the extension class is found to be missing, so later createExtractor calls stop
        // looking it up.
        this.secondary = AtomicBoolean(false)
    }

    companion object {
        // Builds a JSON-quoted byte string for each of the given names
        @JvmStatic
        fun encodeStrings(vararg strings: String): DispatchHolder? {
            try {
                // Indexed like the input, so encoded[i] belongs to strings[i].
                val encoded = arrayOfNulls<ByteChunk>(strings.size)
                // One buffer is reused; each string is fully read out before the next is written.
                val sink = DataBuffer()
                for (i in strings.indices) {
                    val s = strings[i]
                    val replacements = JsonEscapes.REPLACEMENT_CHARS
                    sink.writeByte('"'.code)
                    val length = s.length
                    var lastEscapeIndex = 0
                    for (j in 0 until length) {
                        val c = s[j]
                        val replacement: String
                        // Below 0x80, a character is escaped only when the replacement table has
                        // an entry for it. Other non-ASCII characters are copied as they are.
                        if (c < '\u0080') {
                            replacement = replacements[c.code] ?: continue
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else if (c == '\u2029') {
                            replacement = "\\u2029"
                        } else {
                            continue
                        }
                        // Flushes the run of unescaped characters before the escape. For a"b, the
                        // first pass writes a, then the quote's replacement, and sets
                        // lastEscapeIndex to 2; the tail write after the loop adds b.
                        if (lastEscapeIndex < j) {
                            sink.writeUtf8(lastEscapeIndex, j, s)
                        }
                        sink.writeUtf8(replacement)
                        lastEscapeIndex = j + 1
                    }
                    if (lastEscapeIndex < length) {
                        sink.writeUtf8(lastEscapeIndex, length, s)
                    }
                    sink.writeByte('"'.code)
                    // Drops the opening quote, so each stored chunk holds the escaped text
                    // followed by the closing quote.
                    sink.readByte()
                    encoded[i] = sink.readByteString(sink.size)
                }
                // The input array is cloned so later changes by the caller do not affect the
                // result.
                return DispatchHolder(12, strings.clone(), ByteOptions.of(encoded))
            } catch (e: IOException) {
                Checks.failUnexpected(e)
                return null
            }
        }

        @JvmStatic
        fun readBodyPreview(buffer: DataBuffer): String {
            val size = buffer.size
            // For a 100-byte buffer, only the first 64 bytes are hex-encoded and "..." is
            // appended. Buffers of 64 bytes or fewer are shown in full.
            if (size <= 64L) {
                return buffer.snapshot().hex()
            }
            return buffer.snapshot(Math.min(size, 64L).toInt()).hex() + "..."
        }

        @JvmStatic
        fun fromName(name: String): MediaErrorType? {
            // Matching is exact and case-sensitive. An unknown name goes through failArgument, and
            // null is returned if that call comes back.
            when (name) {
                "NO_DISC_SPACE_ERROR" -> return MediaErrorType.NO_DISC_SPACE_ERROR
                "OUT_OF_MEMORY_ERROR" -> return MediaErrorType.OUT_OF_MEMORY_ERROR
                "NO_MEDIA_ERROR" -> return MediaErrorType.NO_MEDIA_ERROR
                "DOWNLOAD_LOCATION_NOT_FOUND_ERROR" -> return MediaErrorType.DOWNLOAD_LOCATION_NOT_FOUND_ERROR
                "SERVER_ERROR" -> return MediaErrorType.SERVER_ERROR
                "UNKNOWN_ERROR" -> return MediaErrorType.UNKNOWN_ERROR
                else -> {
                    Checks.failArgument("Can't convert value to enum, unknown value: $name")
                    return null
                }
            }
        }

        @JvmStatic
        fun decodePem(pemPublicKey: String): ByteArrayInputStream {
            // Strips the armour lines for public keys and certificates, plus newlines, leaving
            // only the Base64 body to decode.
            val strippedKey =
                pemPublicKey
                    .replace("\\s+", "")
                    .replace("\n", "")
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")
                    .replace("-----BEGIN CERTIFICATE-----", "")
                    .replace("-----END CERTIFICATE-----", "")
            val encodedCert = Base64.decode(strippedKey, Base64.NO_WRAP)
            return ByteArrayInputStream(encodedCert)
        }
    }

    fun logSettings(direction: Int, settings: SettingsFrame) {
        // The map is built only when the level is enabled.
        if (isLoggable()) {
            val logger = primary as Logger
            val level = secondary as Level
            val builder = StringBuilder(FrameDirection.label(direction)).append(" SETTINGS: ack=false settings=")
            val settingsMap = EnumMap<SettingId, Int>(SettingId::class.java)
            for (id in SettingId.values()) {
                val bit = id.id
                // setBits marks which settings are present. For example, setBits 0b10 includes
                // only the id whose bit is 1, with its value taken from values[1].
                if (((1 shl bit) and settings.setBits) != 0) {
                    settingsMap[id] = (settings.values as IntArray)[bit]
                }
            }
            logger.log(level, builder.append(settingsMap.toString()).toString())
        }
    }

    fun logWindowUpdate(direction: Int, streamId: Int, windowSizeIncrement: Long) {
        // The message is built only when the level is enabled.
        if (isLoggable()) {
            (primary as Logger).log(
                secondary as Level,
                StringBuilder(FrameDirection.label(direction)).append(" WINDOW_UPDATE: streamId=").append(streamId)
                    .append(" windowSizeIncrement=").append(windowSizeIncrement).toString()
            )
        }
    }

    fun releaseLock(lockKey: String) {
        // The count and the map are updated under this object's monitor. The lock itself is
        // unlocked after leaving the block, so the monitor is held only for bookkeeping.
        val lockAndInfo = synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            val locks = primary as HashMap<Any?, Any?>
            val entry = locks[lockKey] as LockEntry?
            Util.checkNotNull(entry, "Argument must not be null")
            entry!!
            val interestedThreads = entry.interestedThreads
            // Releasing more times than acquired is rejected before the count can go negative.
            if (interestedThreads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + lockKey +
                        ", interestedThreads: " + entry.interestedThreads
                )
            }
            entry.interestedThreads = interestedThreads - 1
            // The entry leaves the map only when the last interested thread releases it.
            if (entry.interestedThreads == 0) {
                val removed = locks.remove(lockKey) as LockEntry
                if (removed != entry) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + entry +
                            ", but actually removed: " + removed + ", safeKey: " + lockKey
                    )
                }
                // Keep a few released entries around for reuse
                val pool = secondary as LockPool
                // At most 10 released entries are kept for reuse; the rest are dropped.
                synchronized(pool.queue) {
                    if (pool.queue.size < 10) {
                        pool.queue.offer(removed)
                    }
                }
            }
            entry
        }
        lockAndInfo.lock.unlock()
    }

    fun findTrackOutput(trackType: Int): TrackSink {
        val trackTypes = secondary as IntArray
        // The first matching type wins.
        for (i in trackTypes.indices) {
            if (trackType == trackTypes[i]) {
                return (primary as ImmutableList<*>)[i] as SampleQueueSink
            }
        }
        // Instead of failing, an unmatched type gets a sink that discards its samples.
        Logs.warn("BaseMediaChunkOutput", "Unmatched track of type: $trackType")
        return DiscardingTrackSink()
    }

    fun postEvent(event: PlayerEvent) {
        // primary is null when the holder was built without a listener, so the event is dropped.
        val handler = primary as Handler?
        handler?.post(EventDispatchTask(2, this, event))
    }

    override fun onEvent(event: CancelHandle) {
        when (kind) {
            // Kind 19 stores the handle in a slot instead of forwarding it.
            19 -> HandleSlots.set(primary as HandleSlot, event)
            else -> (primary as ResultObserver).onEvent(event)
        }
    }

    override fun createConverter(type: Type): ModelClass? {
        // Passes null as the first lookup argument and the stored options as the last.
        return (primary as ModelRegistry).lookup(null, type, secondary as ModelOptions)
    }

    override fun getType(): Type? {
        return primary as Type?
    }

    @Throws(IOException::class)
    override fun fetch(uri: Uri, loadOptions: LoadOptions): Any? {
        // A null or empty key list returns the fetched result unchanged; otherwise a copy
        // restricted to those keys is returned.
        val originalResult = (primary as UriFetcher).fetch(uri, loadOptions) as CopyableResult
        val keys = secondary as List<Any?>?
        if (keys != null && !keys.isEmpty()) {
            return originalResult.copy(keys) as CopyableResult
        }
        return originalResult
    }

    override fun withExecutor(command: RemoteCall): Any? {
        // With no executor the command is returned as is; otherwise it is wrapped so it runs on
        // that executor.
        val executor = secondary as Executor? ?: return command
        return ExecutorCall(executor, command)
    }

    fun averageColor(bitmap: Bitmap, rect: Rect): Int {
        val config = primary as ColorSampleConfig
        // Clips the rectangle to the bitmap, so negative or oversized edges are tolerated.
        val bounds = Rect(
            Math.max(0, rect.left), Math.max(0, rect.top), Math.min(bitmap.width, rect.right),
            Math.min(bitmap.height, rect.bottom)
        )
        // A rectangle entirely outside the bitmap gives the configured fallback color.
        if (bounds.isEmpty) {
            return config.fallbackColor
        }
        val pixels = PixelReader.readPixels(bitmap, bounds)
        val width = bounds.width()
        val height = bounds.height()
        val cellSize = config.cellSize
        // Samples about one pixel per cell. A 100x100 area with cellSize 10 gives 10000/100 = 100,
        // which is then clamped between minStep and maxStep and rounded.
        val step = Util.roundToInt(
            MathUtil.clamp(config.minStep, config.maxStep, (width * height).toFloat() / (cellSize * cellSize))
        )
        // The alpha channel is summed only when the bitmap has alpha.
        val channels = if (bitmap.hasAlpha()) 4 else 3
        val sums = FloatArray(channels)
        val lastIndex = pixels.size - 1
        if (step > 0) {
            // The last index reachable from 0 by whole steps. With lastIndex 9 and step 4 it is 8,
            // so pixels 0, 4 and 8 are sampled. Indices run over the flat pixel array, not over
            // rows and columns.
            val last = Progressions.lastElement(0, lastIndex, step)
            var count = 0L
            if (last >= 0) {
                var index = 0
                while (true) {
                    val pixel = pixels[index]
                    sums[0] += ColorUtil.red(pixel)
                    sums[1] += ColorUtil.green(pixel)
                    sums[2] += ColorUtil.blue(pixel)
                    if (channels > 3) {
                        sums[3] += AlphaUtil.alpha(pixel)
                    }
                    count++
                    if (index == last) {
                        break
                    }
                    index += step
                }
            }
            // Each channel is averaged over the number of samples actually taken.
            val total = count.toFloat()
            val alphaSum: Float? = if (3 < channels) sums[3] else null
            return ColorUtil.compose(
                sums[0] / total, sums[1] / total, sums[2] / total,
                if (alphaSum != null) alphaSum / total else null
            )
        }
        // Reached when clamping and rounding give a step of zero or less.
        Checks.failArgument(Texts.concat("Step must be positive, was: ", step, '.'))
        return 0
    }

    fun clear() {
        // Drops both references so the holder no longer keeps them reachable.
        primary = null
        secondary = null
    }

    override fun onDismissed(request: PickRequest) {
        (primary as PickerController).complete(request)
    }

    override fun onUriPicked(request: PickRequest, uri: Uri) {
        // The chosen URI is saved in the controller state before it is applied and the request
        // completed.
        val controller = primary as PickerController
        (controller.state as PickerState).selectedUri = uri
        controller.applyUri(secondary as Context, uri)
        controller.complete(request)
    }

    fun contains(flag: Int): Boolean {
        // Checks the flag set stored by the SparseArray constructor.
        return (primary as FlagSet).flags.get(flag)
    }

    fun createExtractor(vararg args: Any?): ContentExtractor? {
        val loadFailed = secondary as AtomicBoolean
        // Synchronizes on the flag, so only one thread looks up the constructor at a time.
        val constructor: Constructor<*>? = synchronized(loadFailed) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    (primary as ExtensionLoader).getConstructor()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        // Instantiation errors go through illegalState, and null is returned if that call comes
        // back.
        try {
            return constructor.newInstance(*args) as ContentExtractor
        } catch (e: Exception) {
            Failures.illegalState("Unexpected error creating extractor", e)
            return null
        }
    }

    fun loadList(id: Long): List<*> {
        // Blocks the calling thread until the query for id returns its rows.
        return performBlocking(primary as RoomDatabase, true, false, RowsQuery(this, id)) as List<*>
    }

    fun readRawResource(certResId: Int): String? {
        val stream: InputStream
        try {
            // A missing resource is logged and gives null.
            stream = (primary as Context).resources.openRawResource(certResId)
        } catch (e: Resources.NotFoundException) {
            Log.e("CertLoader", "resource not found, certResId=$certResId", e)
            return null
        }
        val builder = StringBuilder()
        try {
            // Reads one character at a time; use closes the reader, and with it the stream, on
            // both normal and error exit.
            BufferedReader(InputStreamReader(stream, StandardCharsets.UTF_8)).use { reader ->
                while (true) {
                    val read = reader.read()
                    if (read == -1) {
                        break
                    }
                    builder.append(read.toChar())
                }
            }
        } catch (e: IOException) {
            // On a read error the text read so far is returned.
            Log.e("CertLoader", "", e)
        }
        return builder.toString()
    }

    override fun onError(e: Throwable) {
        when (kind) {
            // Kind 19 forwards the error to secondary without running the error hook.
            19 -> (secondary as ResultObserver).onError(e)
            else -> {
                var error = e
                // The hook runs before the downstream observer is told. If the hook throws a
                // non-fatal error, both errors are passed on together in a CompositeException.
                try {
                    ((secondary as ErrorHooks).errorHandler as ErrorConsumer).accept(error)
                } catch (e1: Throwable) {
                    FatalErrors.throwIfFatal(e1)
                    error = CompositeException(error, e1)
                }
                (primary as ResultObserver).onError(error)
            }
        }
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            // Kind 19 forwards to secondary; every other kind forwards to primary.
            19 -> (secondary as ResultObserver).onSuccess(value)
            else -> (primary as ResultObserver).onSuccess(value)
        }
    }

    @Synchronized
    fun getHeadersMap(): Map<Any?, Any?> {
        // Lazily copies the map in primary into an unmodifiable snapshot cached in secondary.
        // Later changes to primary are not seen, and @Synchronized keeps two threads from both
        // building it.
        @Suppress("UNCHECKED_CAST")
        var headers = secondary as Map<Any?, Any?>?
        if (headers == null) {
            @Suppress("UNCHECKED_CAST")
            headers = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
            secondary = headers
        }
        return headers!!
    }

    fun setHeader(name: String, value: String?) {
        val namesAndValues = (secondary as HeaderList).namesAndValues
        // Names and values may contain only characters 0x20 through 0x7e. For example, "X-Id\t"
        // fails at index 4 on the tab (0x09).
        if (!name.isEmpty()) {
            for (i in 0 until name.length) {
                val c = name[i]
                if (c <= '\u001f' || c >= '\u007f') {
                    Checks.failArgument(
                        String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                    )
                    return
                }
            }
            if (value != null) {
                for (i in 0 until value.length) {
                    val c = value[i]
                    if (c <= '\u001f' || c >= '\u007f') {
                        Checks.failArgument(
                            String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", c.code, i, value)
                        )
                        return
                    }
                }
                // Drop every existing pair with this name before adding the new one
                var i = 0
                while (i < namesAndValues.size) {
                    if (name.equals(namesAndValues[i] as String, ignoreCase = true)) {
                        namesAndValues.removeAt(i)
                        namesAndValues.removeAt(i)
                        i -= 2
                    }
                    i += 2
                }
                namesAndValues.add(name)
                // The value is trimmed before it is stored; the name is stored as given.
                namesAndValues.add(value.trim())
                return
            }
            // A null value is rejected only after the name has passed validation.
            Checks.failArgument("value == null")
            return
        }
        Checks.failArgument("name is empty")
    }

    suspend fun isDownloadMediaAvailable(): Boolean {
        // The free flag makes the feature available outright. Otherwise it is available only when
        // premium purchase is not offered.
        if ((secondary as RemoteFeatureFlags).config.getBoolean("CHECK_DOWNLOAD_MEDIA_AVAILABLE_FOR_FREE")) {
            return true
        }
        return !isPremiumPurchaseAvailable()
    }

    suspend fun isChooseLocationAvailable(): Boolean {
        // Follows the same rule as isDownloadMediaAvailable, with its own free flag.
        if ((secondary as RemoteFeatureFlags).config.getBoolean("CHOOSE_DOWNLOAD_LOCATION_AVAILABLE_FOR_FREE")) {
            return true
        }
        return !isPremiumPurchaseAvailable()
    }

    suspend fun isCollectionModeAvailable(): Boolean {
        // Follows the same rule as isDownloadMediaAvailable, with its own free flag.
        if ((secondary as RemoteFeatureFlags).config.getBoolean("COLLECTION_DOWNLOAD_MODE_AVAILABLE_FOR_FREE")) {
            return true
        }
        return !isPremiumPurchaseAvailable()
    }

    override fun toString(): String {
        return when (kind) {
            // For kind 22 this computes the lazy value on first use.
            22 -> (secondary as LazyValue).value as String
            else -> super.toString()
        }
    }

    fun isLoggable(): Boolean {
        // Every log method checks this first, so no message is built when the level is off.
        return (primary as Logger).isLoggable(secondary as Level)
    }

    fun isPremiumPurchaseAvailable(): Boolean {
        return (secondary as RemoteFeatureFlags).config.getBoolean("PREMIUM_PURCHASE_AVAILABLE")
    }

    fun logData(direction: Int, streamId: Int, buffer: DataBuffer, byteCount: Int, endStream: Boolean) {
        // The logged bytes come from readBodyPreview, so at most 64 bytes are shown.
        if (isLoggable()) {
            (primary as Logger).log(
                secondary as Level,
                StringBuilder(FrameDirection.label(direction)).append(" DATA: streamId=").append(streamId)
                    .append(" endStream=").append(endStream).append(" length=").append(byteCount)
                    .append(" bytes=").append(readBodyPreview(buffer)).toString()
            )
        }
    }

    fun logGoAway(direction: Int, lastStreamId: Int, errorCode: StreamErrorCode, debugData: ByteChunk) {
        if (isLoggable()) {
            val logger = primary as Logger
            val level = secondary as Level
            val builder = StringBuilder(FrameDirection.label(direction)).append(" GO_AWAY: lastStreamId=")
                .append(lastStreamId).append(" errorCode=").append(errorCode).append(" length=")
                .append(debugData.size()).append(" bytes=")
            // Copies the debug data into a new buffer so readBodyPreview can format it.
            val buffer = DataBuffer()
            buffer.write(debugData)
            logger.log(level, builder.append(readBodyPreview(buffer)).toString())
        }
    }

    fun logPing(direction: Int, value: Long) {
        // The message is built only when the level is enabled.
        if (isLoggable()) {
            (primary as Logger).log(
                secondary as Level,
                StringBuilder(FrameDirection.label(direction)).append(" PING: ack=false bytes=").append(value)
                    .toString()
            )
        }
    }

    fun logRstStream(direction: Int, streamId: Int, errorCode: StreamErrorCode) {
        // The message is built only when the level is enabled.
        if (isLoggable()) {
            (primary as Logger).log(
                secondary as Level,
                StringBuilder(FrameDirection.label(direction)).append(" RST_STREAM: streamId=").append(streamId)
                    .append(" errorCode=").append(errorCode).toString()
            )
        }
    }

    override fun onSuccess() {
        (primary as LoadCallback).invoke(false)
    }

    /**
     * Also makes the image view visible; 0 is View.VISIBLE.
     */
    override fun onError() {
        (primary as LoadCallback).invoke(false)
        ((secondary as ItemBinding).imageView as AppCompatImageView).visibility = 0
    }
}
