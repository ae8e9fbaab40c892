/*
 * Static helpers callable from Java. They cover serialization descriptor resolution and structure
 * mode selection, argument and null checks, image decoding with EXIF rotation, Base64 and charset
 * encoding, and recursive file deletion. Other helpers bridge blocking work and calls into
 * coroutines, round with NaN checks, copy URL builder state and map anchors to indices. The only
 * shared values are two constant fields, and kindOf relies on resolveDescriptor.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import androidx.exifinterface.media.ExifInterface
import io.bidmachine.media3.common.ParserException
import io.bidmachine.protobuf.rendering.Rendering.Phase.ViewComponent.Layout.Constraint.Anchor
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder
import java.nio.charset.StandardCharsets
import kotlin.coroutines.resume
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.descriptors.SerialDescriptor

abstract class Utils {
    constructor()

    constructor(i: Int)

    companion object {
        @JvmField
        val DEFAULT_CALLBACK = IndexedCallback(17)

        @JvmField
        val SUPPORTED_INTENTS: Array<String> = arrayOf("sms", "tel", "inlineVideo", "calendar", "storePicture")

        // Unwraps a descriptor to the one that describes the encoded shape, recursing until
        // neither case applies. A contextual descriptor is replaced by the registered serializer's
        // descriptor for its captured class, and an inline one by its single element's descriptor.
        // If the class is unknown or has no serializer, the contextual descriptor itself is
        // returned.
        @JvmStatic
        fun resolveDescriptor(descriptor: SerialDescriptor, serializerRegistry: SerializerRegistry): SerialDescriptor {
            if (descriptor.kind == ContextualKind.INSTANCE) {
                val type = DescriptorUtils.capturedKClass(descriptor)
                if (type != null) {
                    val serializerForTypeNullable = serializerRegistry.findSerializer(type, EmptyLists.EMPTY)
                    if (serializerForTypeNullable != null) {
                        return resolveDescriptor(serializerForTypeNullable.descriptor, serializerRegistry)
                    }
                }
            } else if (descriptor.isInline) {
                return resolveDescriptor(descriptor.getElementDescriptor(0), serializerRegistry)
            }
            return descriptor
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessage: String) {
            if (!expression) {
                ThrowHelper.throwIllegalArgumentWithMessage(errorMessage)
            }
        }

        @JvmStatic
        fun checkNotNullArgument(argument: Any?) {
            checkNotNull(argument, "Argument must not be null")
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                NullErrors.raise(message)
            }
        }

        // Decodes the first size bytes but reads EXIF from the whole array. A nonzero rotation
        // returns a rotated copy, e.g. 90 degrees swaps width and height. Undecodable data throws
        // a ParserException.
        @JvmStatic
        @Throws(IOException::class)
        fun decodeBitmapWithOrientation(bytes: ByteArray, size: Int): Bitmap {
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, size)
                ?: throw ParserException.a(IllegalStateException(), "Could not decode image data")
            return ByteArrayInputStream(bytes).use { inputStream ->
                val exifInterface = ExifInterface(inputStream)
                val rotationDegrees = exifInterface.rotationDegrees
                if (rotationDegrees != 0) {
                    val matrix = Matrix()
                    matrix.postRotate(rotationDegrees.toFloat())
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
                } else {
                    bitmap
                }
            }
        }

        @JvmStatic
        fun decodeBase64(value: String): String {
            return String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8)
        }

        @JvmStatic
        fun deleteRecursively(file: File?) {
            // fileExists swallows exceptions, so a file whose existence cannot be checked is
            // skipped.
            if (file == null || !fileExists(file)) {
                return
            }
            // Children are deleted before their directory, since File.delete fails on a non-empty
            // directory; exceptions and a false result from delete are ignored.
            runCatching {
                if (file.isDirectory) {
                    file.listFiles()?.forEach { deleteRecursively(it) }
                }
                file.delete()
            }
        }

        @JvmStatic
        fun encodeBase64(text: String): String? {
            return runCatching {
                val encoded = Base64.encode(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                "p" + String(encoded, StandardCharsets.UTF_8)
            }.getOrNull()
        }

        @JvmStatic
        fun encodeToBytes(encoder: CharsetEncoder, input: CharSequence, startIndex: Int, endIndex: Int): ByteArray {
            // Strings take the toByteArray path with the encoder's charset, so this encoder
            // instance is not used for them; other sequences go through encoder.encode.
            if (input is String) {
                return if (startIndex == 0 && endIndex == input.length) {
                    input.toByteArray(encoder.charset())
                } else {
                    input.substring(startIndex, endIndex).toByteArray(encoder.charset())
                }
            }

            val byteBuffer = encoder.encode(CharBuffer.wrap(input, startIndex, endIndex))
            // The backing array is returned as is only when it starts at offset 0 and its length
            // equals the remaining bytes, meaning it holds exactly the output; otherwise the bytes
            // are copied out.
            if (byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0) {
                val backingArray = byteBuffer.array()
                if (backingArray.size == byteBuffer.remaining()) {
                    return backingArray
                }
            }

            val bytes = ByteArray(byteBuffer.remaining())
            byteBuffer.get(bytes)
            return bytes
        }

        @JvmStatic
        suspend fun <T> runInThreadAndAwait(getValue: () -> T): T {
            return suspendCancellableCoroutine { cont ->
                val thread = Thread { cont.resumeWith(runCatching { getValue() }) }
                thread.start()
                cont.invokeOnCancellation {
                    thread.interrupt()
                }
            }
        }

        // Runs the request in a child job of the request's parent job, tied to the caller's job.
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        suspend fun runWithContext(engine: CallEngine, request: CallRequest): Any? {
            // Being a child of the request's parent job, the call is cancelled when that parent
            // is.
            val callJob = Job(request.parentJob)
            val callContext = engine.coroutineContext + callJob + CallContexts.CALL_CONTEXT_NAME
            val userJob = currentCoroutineContext()[Job]
            if (userJob != null) {
                // With onCancelling set, the handler runs as soon as the caller's job starts
                // cancelling; a non-null cause cancels the call.
                val cleanup = userJob.invokeOnCompletion(true, true) { cause ->
                    if (cause != null) callJob.cancel()
                }
                // Removes the handler from the caller's job once the call finishes.
                callJob.invokeOnCompletion { cleanup.dispose() }
            }
            val deferred = engine.async(callContext + CallContextElement(callContext)) {
                engine.execute(request)
            }
            // await rethrows the call's failure or cancellation to the caller.
            return deferred.await()
        }

        @JvmStatic
        fun fileExists(file: File): Boolean {
            // Any exception counts as the file not existing.
            return runCatching { file.exists() }.getOrDefault(false)
        }

        @JvmStatic
        fun wrapAsList(vararg args: StateEntry): MutableStateHolder {
            return MutableStateHolder(args.asList())
        }

        @JvmStatic
        fun roundToInt(value: Double): Int {
            require(!value.isNaN()) { "Cannot round NaN value." }
            return when {
                value > Int.MAX_VALUE -> Int.MAX_VALUE
                value < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> java.lang.Math.round(value).toInt()
            }
        }

        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            // Math.round(Float) already saturates at the Int bounds, so no clamp is needed.
            require(!value.isNaN()) { "Cannot round NaN value." }
            return java.lang.Math.round(value)
        }

        @JvmStatic
        fun roundToLong(value: Double): Long {
            // Math.round(Double) saturates at the Long bounds.
            require(!value.isNaN()) { "Cannot round NaN value." }
            return java.lang.Math.round(value)
        }

        @JvmStatic
        suspend fun readResponseBody(holder: HttpResponseHolder): SavedResponse {
            // Drains the response's body channel and stores the bytes with the client, request and
            // response in a SavedResponse.
            val channel = holder.response().bodyChannel()
            val source = BitmapUtils.readAll(channel)
            val body = CommonUtils.readBytes(source, -1)
            return SavedResponse(holder.client, holder.request(), holder.response(), body)
        }

        @JvmStatic
        fun kindOf(codec: JsonCodec, descriptor: SerialDescriptor): StructureMode = when (descriptor.kind) {
            is PolymorphicKindBase -> StructureMode.POLY_OBJ
            StructureKinds.LIST -> StructureMode.LIST
            StructureKinds.MAP -> {
                val elemDescriptor = resolveDescriptor(descriptor.getElementDescriptor(0), codec.registry)
                when (elemDescriptor.kind) {
                    is PrimitiveKindBase, EnumKind.INSTANCE -> StructureMode.MAP
                    else -> {
                        if (!codec.config.allowStructuredMapKeys) {
                            throw CommonUtils.invalidKeyKindException(elemDescriptor)
                        } else {
                            StructureMode.LIST
                        }
                    }
                }
            }
            else -> StructureMode.OBJ
        }

        @JvmStatic
        fun copyState(target: UrlBuilder, source: UrlBuilder) {
            target.scheme = source.scheme
            target.host = source.host
            target.setPort(source.port)
            target.pathSegments = source.pathSegments
            target.userInfo = source.userInfo
            target.fragment = source.fragment
            val newParams = ParamsBuilder(8)
            ParamsUtils.appendAll(newParams, source.queryParams)
            target.queryParams = newParams
            target.queryView = MultiAdapter(newParams)
            target.encodedPath = source.encodedPath
            target.secure = source.secure
        }

        @JvmStatic
        fun anchorToIndex(anchor: Anchor?): Int {
            return if (anchor == null) {
                0
            } else {
                when (anchor) {
                    Anchor.ANCHOR_LEFT -> 1
                    Anchor.ANCHOR_RIGHT -> 3
                    Anchor.ANCHOR_TOP -> 2
                    Anchor.ANCHOR_BOTTOM -> 4
                    Anchor.ANCHOR_CENTER_X -> 5
                    Anchor.ANCHOR_CENTER_Y -> 6
                    else -> {
                        EnumErrors.unexpectedValue(ValueMessage(anchor, 1))
                        0
                    }
                }
            }

        }
    }
}
