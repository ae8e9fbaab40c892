/*
 * Collects static helpers used across the app, all in the companion object: type checks and casts
 * for collections and function objects, serializer and Parcel helpers, unsigned-to-double
 * conversion, draining a channel into a flow collector, UTF-8 decoding, consent-string evaluation,
 * Base64 encryption, progression arithmetic, and mapping a DownloadInfo into PostDetails. The cast
 * helpers send failures through throwCce or RuntimeChecks.sanitizeStackTrace before rethrowing.
 * parseConsent turns a string into a BitReader and reads fields strictly in order, calling
 * readVendorFlag twice along the way, so every read depends on the previous one having consumed
 * exactly its width. getProgressionLastElement does its arithmetic through positiveMod.
 */
package unnamed

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.FunctionWithAllInvokes
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer

import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo
import ru.melronia.threads.downloader.main.App

abstract class AppContextProvider : AppContract {

    companion object {

        @JvmField
        val cache = DivValidators(25)

        @JvmField
        val emptySerializers: Array<KSerializer<*>> = arrayOf()

        /**
         * Both casts are unchecked at runtime, so the caller must pass a serializer that actually
         * handles this class.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun KClass<*>.createSerialEntry(serializer: KSerializer<*>) =
            SerialEntry(this as KClass<Any>, serializer as KSerializer<Any>)

        /**
         * Maps by ordinal, so the result depends on the declaration order of ContentKind:
         * reordering or inserting constants changes which DownloadError comes back, and any
         * ordinal above 9 throws NoWhenBranchMatchedException. For example, ordinal 3 gives
         * PRIVATE_ACCOUNT_ERROR.
         */
        @JvmStatic
        fun ContentKind.mapErrorKind(): DownloadError? = when (this.ordinal) {
            0 -> DownloadError.UNKNOWN_ERROR
            1 -> DownloadError.INVALID_URL_ERROR
            2 -> DownloadError.NEED_LOGIN_ERROR
            3 -> DownloadError.PRIVATE_ACCOUNT_ERROR
            4 -> DownloadError.UNSUPPORTED_URL_ERROR
            5 -> DownloadError.NOT_FOUND_ERROR
            6 -> DownloadError.NO_MEDIA_ERROR
            7 -> DownloadError.SERVER_ERROR
            8 -> DownloadError.CAPTCHA_ERROR
            9 -> DownloadError.TOO_MANY_REQUESTS_ERROR
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun getAppInstance(): App = App.instance

        @JvmStatic
        fun getAppContext(): Context = App.instance.applicationContext

        @JvmStatic
        fun mapDownloadInfo(downloadInfo: DownloadInfo): PostDetails {
            // Only the first post is mapped and any further posts are dropped; first() throws
            // NoSuchElementException when posts is empty. Media items keep their source order, and
            // isVideo and position are passed through unchanged.
            val firstPost = downloadInfo.posts.first()
            val postUrl = firstPost.url
            val username = firstPost.username
            val caption = firstPost.caption
            val type = firstPost.type
            val media =
                firstPost.media.map { mediaByPost ->
                    val id = mediaByPost.id
                    val previewUrl = mediaByPost.previewUrl
                    // Each resource becomes one MediaResource with its width and height wrapped in
                    // a Dimension, in source order; the list holds every resource whatever its
                    // kind.
                    val videoUrlByPost =
                        mediaByPost.resources.map { urlByMedia ->
                            MediaResource(
                                urlByMedia.url,
                                urlByMedia.format,
                                Dimension(urlByMedia.width, urlByMedia.height)
                            )
                        }
                    MediaItem(
                        id,
                        videoUrlByPost,
                        mediaByPost.isVideo,
                        mediaByPost.position,
                        previewUrl
                    )
                }
            return PostDetails(
                postUrl,
                username,
                caption,
                media,
                type
            )
        }

        /**
         * True for any List except one that carries MappedMarker without MutableListMarker; null
         * and non-lists give false.
         */
        @JvmStatic
        fun Any?.isReadOnlyList(): Boolean = this is List<*> && (this !is MappedMarker || this is MutableListMarker)

        /**
         * Same rule as isReadOnlyList, applied to Map with MutableMapMarker.
         */
        @JvmStatic
        fun Any?.isReadOnlyMap(): Boolean = this is Map<*, *> && (this !is MappedMarker || this is MutableMapMarker)

        /**
         * Same rule again, for Map.Entry with MutableEntryMarker.
         */
        @JvmStatic
        fun Any?.isReadOnlyMapEntry(): Boolean = this is Map.Entry<*, *> && (this !is MappedMarker || this is MutableEntryMarker)

        /**
         * Returns this unchanged when its descriptor is already nullable, so repeated calls never
         * nest NullableValueSerializer wrappers; otherwise it wraps the serializer once.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun KSerializer<*>.makeNullableSerializer(): KSerializer<*> = when {
            descriptor.isNullable -> this
            else -> NullableValueSerializer<Any>(this as KSerializer<Any>)
        }

        /**
         * A null f passes without a check; a non-null f whose arity differs from number throws
         * ClassCastException with a message ending in, for example, "cannot be cast to
         * kotlin.jvm.functions.Function2".
         */
        @JvmStatic
        fun checkFunctionArity(number: Int, f: Any?) {
            if (f != null && !isFunctionWithArity(number, f)) {
                f.throwCce("kotlin.jvm.functions.Function$number")
            }
        }

        /**
         * Anything that does not implement FunctionMarker gives false before the arity is looked
         * at. Otherwise the first matching branch supplies the arity, with FunctionWithArity
         * reporting its own, and an unrecognised function type yields -1, which never equals a
         * valid n. Branch order matters because an object matching several interfaces takes the
         * earliest one.
         */
        @Suppress("DUPLICATE_LABEL_IN_WHEN")
        @JvmStatic
        fun isFunctionWithArity(n: Int, f: Any?): Boolean = f is FunctionMarker && when (f) {
            is FunctionWithArity -> f.arity
            is Function0<*> -> 0
            is Function1<*, *> -> 1
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is FunctionArity4 -> 4
            is FunctionArity5 -> 5
            is FunctionArity6 -> 6
            is FunctionArity7 -> 7
            is FunctionArity8 -> 8
            is FunctionArity9 -> 9
            is FunctionArity10 -> 10
            is FunctionArity11 -> 11
            is FunctionWithAllInvokes -> 12
            is FunctionArity13 -> 13
            is FunctionArity14 -> 14
            is FunctionArity15 -> 15
            is FunctionArity16 -> 16
            is FunctionArity17 -> 17
            is FunctionArity18 -> 18
            is FunctionArity19 -> 19
            is FunctionArity20 -> 20
            is FunctionArity21 -> 21
            is FunctionWithAllInvokes -> 22
            else -> -1
        } == n

        /**
         * Uses the runtime Java class name, such as java.lang.String, and the literal "null" for a
         * null receiver, so building the message never fails on null.
         */
        private inline val Any?.className: String get() = this?.let { it::class.java.name } ?: "null"

        /**
         * Always throws; the message reads like "java.lang.String cannot be cast to
         * kotlin.collections.MutableMap". The exception and this class's name are passed to
         * RuntimeChecks.sanitizeStackTrace before the throw.
         */
        @JvmStatic
        fun Any?.throwCce(expectedTypeName: String) {
            val e = ClassCastException("${this.className} cannot be cast to $expectedTypeName")
            RuntimeChecks.sanitizeStackTrace(e, AppContextProvider::class.java.name)
            throw e
        }

        /**
         * A MappedMarker without MutableMapMarker is rejected up front even if it is a Map.
         * Everything else goes through a plain nullable cast: null returns null, and a non-Map
         * throws ClassCastException, which is handed to RuntimeChecks.sanitizeStackTrace and
         * rethrown.
         */
        @JvmStatic
        fun Any?.castToMap(): Map<*, *>? {
            if (this is MappedMarker && this !is MutableMapMarker) {
                throwCce("kotlin.collections.MutableMap")
            }
            try {
                return this as Map<*, *>?
            } catch (e: ClassCastException) {
                RuntimeChecks.sanitizeStackTrace(e, AppContextProvider::class.java.name)
                throw e
            }
        }

        /**
         * Same steps as castToMap, checked against MutableListMarker and cast to List.
         */
        @JvmStatic
        fun Any?.castToList(): List<*>? {
            if (this is MappedMarker && this !is MutableListMarker) {
                throwCce("kotlin.collections.MutableList")
            }
            try {
                return this as List<*>?
            } catch (e: ClassCastException) {
                RuntimeChecks.sanitizeStackTrace(e, AppContextProvider::class.java.name)
                throw e
            }
        }

        /**
         * Same steps as castToMap, checked against MutableSetMarker and cast to Set.
         */
        @JvmStatic
        fun Any?.castToSet(): Set<*>? {
            if (this is MappedMarker && this !is MutableSetMarker) {
                throwCce("kotlin.collections.MutableSet")
            }
            try {
                return this as Set<*>?
            } catch (e: ClassCastException) {
                RuntimeChecks.sanitizeStackTrace(e, AppContextProvider::class.java.name)
                throw e
            }
        }

        /**
         * Same steps as castToMap, checked against MutableCollectionMarker and cast to Collection.
         */
        @JvmStatic
        fun Any?.castToCollection(): Collection<*>? {
            if (this is MappedMarker && this !is MutableCollectionMarker) {
                throwCce("kotlin.collections.MutableCollection")
            }
            try {
                return this as Collection<*>?
            } catch (e: ClassCastException) {
                RuntimeChecks.sanitizeStackTrace(e, AppContextProvider::class.java.name)
                throw e
            }
        }

        /**
         * Writes an int flag before the value: 0 for null with nothing after it, or 1 followed by
         * the parcelable's own fields. readNullableParcelable expects exactly this layout, so the
         * two must be used in pairs at the same position in the parcel.
         */
        @JvmStatic
        fun Parcel.writeNullableParcelable(parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) {
                this.writeInt(0)
                return
            }
            this.writeInt(1)
            parcelable.writeToParcel(this, flags)
        }

        /**
         * Reads the flag written by writeNullableParcelable; any value other than 0 counts as
         * present and is handed to the creator, which must match the type that was written.
         */
        @JvmStatic
        fun Parcel.readNullableParcelable(creator: Parcelable.Creator<*>): Any? {
            if (this.readInt() == 0) {
                return null
            }
            return creator.createFromParcel(this)
        }

        /**
         * Splits the 64 bits so each part fits exactly in a double's 53-bit mantissa: the top 53
         * bits scaled by 2048, plus the low 11 bits. For -1L this gives (2^53-1)*2048 + 2047,
         * about 1.8446744073709552E19, instead of -1.0.
         */
        @JvmStatic
        fun Long.unsignedLongToDouble() = (this.ushr(11)).toDouble() * 2048.0 + (this and 0x7FFL).toDouble()

        /**
         * The sign bit is moved to 2^30 and doubled to 2^31 in floating point, because 2^31 does
         * not fit in a positive Int; then the low 31 bits are added. For -1 this gives 2147483648
         * + 2147483647 = 4294967295.0.
         */
        @JvmStatic
        fun Int.unsignedIntToDouble() = (this.ushr(31) shl 30).toDouble() * 2.0 + (this and Int.MAX_VALUE).toDouble()

        @JvmStatic
        fun <T> MessageChannel<T>.wrapChannelAsFlow(): ChannelBackedFlow<T> = ChannelBackedFlow(this, true)

        /**
         * Emits every element the channel's iterator yields, in order. With consume set, the
         * channel is cancelled on every exit after iteration starts: with null on normal
         * completion, and on failure with the thrown CancellationException itself or a new one
         * wrapping any other error, which is then rethrown unchanged.
         */
        @JvmStatic
        suspend fun <T> FlowCollector<T>.emitAllFromChannel(channel: MessageChannel<T>, consume: Boolean) {
            // A FailingCollector rethrows its stored error before the channel is touched, so in
            // that case the channel is not cancelled even when consume is true.
            if (this is FailingCollector) {
                throw this.error
            }
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    this.emit(iterator.next())
                }
            } catch (e: Throwable) {
                if (consume) {
                    channel.cancel((e as? CancellationException) ?: CancellationException("Channel was consumed, consumer had failed", e))
                }
                throw e
            }
            if (consume) {
                channel.cancel(null)
            }
        }

        /**
         * Zero and negative values throw IllegalArgumentException; 1 and above return normally.
         */
        @JvmStatic
        fun Int.checkPositiveParallelism() {
            if (this < 1) {
                throw IllegalArgumentException("Expected positive parallelism level, but got $this")
            }
        }

        // Decodes UTF-8 bytes in [beginIndex, endIndex), replacing malformed input with U+FFFD.
        @JvmStatic
        fun makeString(seed: ByteArray, beginIndex: Int, endIndex: Int): String {
            // Rejects invalid bounds before any decoding: for a 10-byte array, beginIndex 4 with
            // endIndex 11 throws, and so does beginIndex 5 with endIndex 3. An empty range returns
            // an empty string.
            if (beginIndex < 0 || endIndex > seed.size || beginIndex > endIndex) {
                throw ArrayIndexOutOfBoundsException("size=${seed.size} beginIndex=$beginIndex endIndex=$endIndex")
            }
            // Each byte yields at most one char, and a 4-byte sequence yields two, so the byte
            // count is always enough room; only the first index chars are used at the end.
            val result = CharArray(endIndex - beginIndex)
            var pos = beginIndex
            var index = 0
            while (pos < endIndex) {
                // Bytes are signed, so ASCII is non-negative and every lead byte of a multibyte
                // sequence is negative. The shift tests below rely on sign extension: 0xC3 is -61,
                // and -61 shr 5 is -2, matching 110xxxxx. Likewise shr 4 == -2 matches 1110xxxx
                // and shr 3 == -2 matches 11110xxx.
                val b0 = seed[pos].toInt()
                if (b0 >= 0) {
                    // 0XXXXXXX: 1-byte sequence, copied in a tight loop.
                    result[index++] = b0.toChar()
                    pos++

                    while (pos < endIndex) {
                        val b = seed[pos].toInt()
                        if (b < 0) break
                        pos++
                        result[index++] = b.toChar()
                    }
                } else if ((b0 shr 5) == -2) {
                    // 110XXXXX: 2-byte sequence
                    if (endIndex <= pos + 1) {
                        // Malformed sequence: start of the sequence at the end of the input.
                        result[index++] = REPLACEMENT_CHAR
                        pos += 1
                    } else {
                        val b1 = seed[pos + 1].toInt()
                        if ((b1 and 0xC0) != 0x80) {
                            // Malformed sequence: not a continuation byte.
                            result[index++] = REPLACEMENT_CHAR
                            // Only the lead byte is consumed, so b1 is decoded again on the next
                            // pass as a byte of its own.
                            pos += 1
                        } else {
                            // XOR with 0xF80 cancels both the sign-extension bits of the two bytes
                            // and the 10 marker of the continuation byte. For C3 A9: 0xFFFFF0C0
                            // xor 0xFFFFF029 = 0xE9, the character é.
                            val unicode = (b0 shl 6) xor (b1 xor 0xF80)
                            // For example, C1 81 decodes to 0x41, which needs only one byte, so it
                            // becomes U+FFFD while both bytes are still consumed.
                            if (unicode < 0x80) {
                                // Malformed sequence: over-long form.
                                result[index++] = REPLACEMENT_CHAR
                            } else {
                                result[index++] = unicode.toChar()
                            }
                            pos += 2
                        }
                    }
                } else if ((b0 shr 4) == -2) {
                    // 1110XXXX: 3-byte sequence
                    if (endIndex <= pos + 2) {
                        // Malformed sequence: not enough bytes.
                        result[index++] = REPLACEMENT_CHAR
                        // One replacement covers the whole truncated sequence: the lead byte and,
                        // if present, one following continuation byte are consumed together. For
                        // E2 82 at the end of the range, both bytes yield a single U+FFFD.
                        pos++
                        if (endIndex <= pos || (seed[pos].toInt() and 0xC0) != 0x80) {
                            continue
                        }
                        pos++
                    } else {
                        val b1 = seed[pos + 1].toInt()
                        if ((b1 and 0xC0) != 0x80) {
                            // Malformed sequence: not a continuation byte.
                            result[index++] = REPLACEMENT_CHAR
                            pos += 1
                        } else {
                            val b2 = seed[pos + 2].toInt()
                            if ((b2 and 0xC0) != 0x80) {
                                // Malformed sequence: not a continuation byte.
                                result[index++] = REPLACEMENT_CHAR
                                // The lead byte and b1 are consumed; b2 is decoded again on the
                                // next pass.
                                pos += 2
                            } else {
                                // The constant removes the sign-extension bits and continuation
                                // markers of all three bytes at once. For E2 82 AC: 0xFFFE2000 xor
                                // 0xFFFFE080 xor 0xFFFFFFAC xor 0xFFFE1F80 = 0x20AC, the euro
                                // sign.
                                val unicode = (b0 shl 12) xor (b2 xor 0xFFFE1F80.toInt() xor (b1 shl 6))
                                val utf16Char = when {
                                    // For example, E0 80 80 decodes to 0 and becomes U+FFFD.
                                    unicode < 0x0800 -> {
                                        // Malformed sequence: over-long form.
                                        REPLACEMENT_CHAR
                                    }
                                    // ED A0 80 decodes to 0xD800, a lone surrogate, which becomes
                                    // U+FFFD rather than being copied.
                                    unicode in 0xD800..0xDFFF -> {
                                        // Surrogate half.
                                        REPLACEMENT_CHAR
                                    }
                                    else -> {
                                        unicode.toChar()
                                    }
                                }
                                result[index++] = utf16Char
                                pos += 3
                            }
                        }
                    }
                } else if ((b0 shr 3) == -2) {
                    // 11110XXX: 4-byte sequence
                    if (endIndex <= pos + 3) {
                        // Malformed sequence: not enough bytes.
                        result[index++] = REPLACEMENT_CHAR
                        // Same idea as the truncated 3-byte case: the lead byte plus up to two
                        // following continuation bytes are consumed for a single U+FFFD.
                        pos++
                        if (endIndex <= pos || (seed[pos].toInt() and 0xC0) != 0x80) {
                            continue
                        }
                        pos++
                        if (endIndex <= pos || (seed[pos].toInt() and 0xC0) != 0x80) {
                            continue
                        }
                        pos++
                    } else {
                        val b1 = seed[pos + 1].toInt()
                        if ((b1 and 0xC0) != 0x80) {
                            // Malformed sequence: not a continuation byte.
                            result[index++] = REPLACEMENT_CHAR
                            // As in the 3-byte case, only the bytes already checked are consumed,
                            // and the failing byte is decoded again on the next pass.
                            pos += 1
                        } else {
                            val b2 = seed[pos + 2].toInt()
                            if ((b2 and 0xC0) != 0x80) {
                                // Malformed sequence: not a continuation byte.
                                result[index++] = REPLACEMENT_CHAR
                                pos += 2
                            } else {
                                val b3 = seed[pos + 3].toInt()
                                if ((b3 and 0xC0) != 0x80) {
                                    // Malformed sequence: not a continuation byte.
                                    result[index++] = REPLACEMENT_CHAR
                                    pos += 3
                                } else {
                                    // For F0 9F 98 80, the terms 0xFFC00000, 0xFFF9F000,
                                    // 0xFFFFE600 and 0xFFFFFF80 xor 0x381F80 combine to 0x1F600.
                                    val unicode = (b0 shl 18) xor (b3 xor 0x381F80 xor (b2 shl 6) xor (b1 shl 12))
                                    when {
                                        // For example, F4 90 80 80 decodes to 0x110000 and becomes
                                        // U+FFFD.
                                        unicode > 0x10FFFF -> {
                                            // Invalid range: beyond U+10FFFF.
                                            result[index++] = REPLACEMENT_CHAR
                                        }
                                        unicode in 0xD800..0xDFFF -> {
                                            // Surrogate half.
                                            result[index++] = REPLACEMENT_CHAR
                                        }
                                        unicode < 0x010000 -> {
                                            // Malformed sequence: over-long form.
                                            result[index++] = REPLACEMENT_CHAR
                                        }
                                        // Splits the code point into a high and a low surrogate.
                                        // 0xD7C0 is 0xD800 minus 0x10000 shr 10, so 0x1F600 gives
                                        // 0x7D + 0xD7C0 = 0xD83D and 0x200 + 0xDC00 = 0xDE00.
                                        unicode != 0x00FFFD -> {
                                            // Encoded as a UTF-16 surrogate pair.
                                            result[index++] = ((unicode ushr 10) + 0xD7C0).toChar()
                                            result[index++] = ((unicode and 0x3FF) + 0xDC00).toChar()
                                        }
                                        else -> {
                                            result[index++] = REPLACEMENT_CHAR
                                        }
                                    }
                                    pos += 4
                                }
                            }
                        }
                    }
                } else {
                    // Malformed sequence: unexpected leading byte.
                    result[index++] = REPLACEMENT_CHAR
                    // Reached for bytes 0x80 to 0xBF in lead position and for 0xF8 to 0xFF; each
                    // is consumed alone.
                    pos++
                }
            }
            // Only the filled prefix becomes the string, because multibyte and malformed input
            // leaves result shorter than its capacity.
            return result.concatToString(0, index)
        }

        private const val REPLACEMENT_CHAR = '\uFFFD'

        // Reports whether id 736 is set, reading either a bit field or a list of ranges.
        @JvmStatic
        fun readVendorFlag(reader: BitReader): Boolean {
            // A 16-bit maximum id comes first, then a one-bit choice of layout. Each layout below
            // must consume exactly its own bits, since parseConsent reads the next section from
            // the same reader.
            val maxId = reader.readInt(16)
            val isRangeEncoding = reader.readBoolean()
            var i = 0
            if (isRangeEncoding) {
                val entryCount = reader.readInt(12)
                var found = false
                // Every entry is read even after a match, so the reader ends past the whole
                // section. Each entry is a range flag, a 16-bit start and, only for a range, a
                // 16-bit end; a single id uses start as its end. For example, range 700 to 800
                // matches, and so does single id 736.
                while (i < entryCount) {
                    val isRange = reader.readBoolean()
                    val start = reader.readInt(16)
                    val end = if (isRange) reader.readInt(16) else start
                    if (start <= 736 && 736 <= end) {
                        found = true
                    }
                    i++
                }
                return found
            }
            var found = false
            while (i < maxId) {
                val bit = reader.readBoolean()
                // i is incremented before the comparison, so ids are 1-based and the 736th bit
                // read is the one kept. When maxId is below 736 no bit matches and the result is
                // false, though all maxId bits are still read.
                if (++i == 736) {
                    found = bit
                }
            }
            return found
        }

        // Decodes a base64url consent string into bits and evaluates purposes and restrictions for id 736.
        @JvmStatic
        fun parseConsent(consent: String): ConsentResult? {
            var core = consent
            // Only the part before the first '.' is decoded; a string with no '.' is used whole.
            val dotIndex = consent.indexOf('.')
            if (dotIndex != -1) {
                core = consent.substring(0, dotIndex)
            }
            val builder = StringBuilder(core.length * 6)
            for (char in core) {
                // Each character becomes its index in the base64url alphabet, written as six
                // binary digits: 'B' is 1 and becomes 000001. Any other character, such as '=' or
                // '+', makes the whole result null.
                val value = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".indexOf(char)
                if (value < 0) {
                    return null
                }
                builder.append(value.toString(2).padStart(6, '0'))
            }
            // BitReader works over this string of '0' and '1' characters.
            val reader = BitReader(builder.toString())
            // The leading 6-bit value is read and discarded, then 146 bits are skipped in fixed
            // widths; the widths and their order must stay as they are, or every later field
            // shifts.
            reader.readInt(6)
            reader.skip(36)
            reader.skip(36)
            reader.skip(12)
            reader.skip(12)
            reader.skip(6)
            reader.skip(12)
            reader.skip(12)
            reader.skip(6)
            reader.skip(1)
            reader.skip(1)
            reader.skip(12)
            // Two runs of 24 bits follow; array index i holds purpose number i + 1.
            val purposeConsents = BooleanArray(24)
            for (i in 0 until 24) {
                purposeConsents[i] = reader.readBoolean()
            }
            val legitimateInterests = BooleanArray(24)
            for (i in 0 until 24) {
                legitimateInterests[i] = reader.readBoolean()
            }
            // 13 more bits are skipped before the two vendor sections, which readVendorFlag reads
            // in the order consent, then legitimate interest.
            reader.skip(1)
            reader.skip(12)
            val vendorConsent = readVendorFlag(reader)
            val vendorLegitimateInterest = readVendorFlag(reader)
            val restrictionCount = reader.readInt(12)
            val restrictions: Map<Int, Int> = if (restrictionCount == 0) {
                emptyMap()
            } else {
                // Only restriction types whose id range covers 736 are kept, grouped by their
                // 6-bit purpose id in reading order. All entries are still read so the reader
                // stays aligned.
                val grouped = LinkedHashMap<Int, MutableList<Int>>()
                for (i in 0 until restrictionCount) {
                    val purposeId = reader.readInt(6)
                    val restrictionType = reader.readInt(2)
                    val entryCount = reader.readInt(12)
                    for (j in 0 until entryCount) {
                        val isRange = reader.readBoolean()
                        val start = reader.readInt(16)
                        val end = if (isRange) reader.readInt(16) else start
                        if (start <= 736 && 736 <= end) {
                            grouped.getOrPut(purposeId) { ArrayList() }.add(restrictionType)
                        }
                    }
                }
                // Several types for one purpose collapse to one: 0 wins, as does the mix of 1 and
                // 2; otherwise 1 wins, then 2, else the first type read. For example, [1, 2] gives
                // 0, [2, 3] gives 2 and [3] gives 3.
                grouped.mapValues { (_, types) ->
                    when {
                        types.contains(0) || types.contains(1) && types.contains(2) -> 0
                        types.contains(1) -> 1
                        types.contains(2) -> 2
                        else -> types.first()
                    }
                }
            }
            val firstRestriction = restrictions[1]
            // Storage needs purpose 1 consent and vendor consent, and is then refused only when
            // purpose 1 carries restriction 0 or 2. For example, restriction 1 or no restriction
            // leaves it true, while restriction 2 makes it false.
            val storageAllowed = if (purposeConsents[0] && vendorConsent) {
                !(firstRestriction != null && firstRestriction == 0 || firstRestriction != null && firstRestriction == 2)
            } else {
                false
            }
            // True unless some purpose from 2 to 10 has its legitimate-interest bit set, the
            // vendor legitimate-interest flag set, and a restriction other than 0 or 1; a missing
            // restriction counts as other. For example, purpose 3 with its bit set and no
            // restriction makes the result false, while restriction 1 on it would not.
            val legitimateInterestAllowed = (2..10).all { purpose ->
                val restriction = restrictions[purpose]
                !(legitimateInterests[purpose - 1] && vendorLegitimateInterest && restriction != 0 && restriction != 1)
            }
            return ConsentResult(storageAllowed, legitimateInterestAllowed)
        }

        /**
         * Encodes value with TextCharsets.DEFAULT and encrypts it with the transformation named by
         * CipherTransformation.NAME, under a 16-byte key taken from a fixed string by copyOf(16).
         * The ciphertext is returned as Base64 on a single line because of NO_WRAP. Failures from
         * the cipher calls propagate as the declared checked exceptions.
         */
        @JvmStatic
        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        fun encryptToBase64(value: String): String {
            val charset = TextCharsets.DEFAULT
            val keyBytes = "ENCRYPTION_KEY_PLACEHOLDER".toByteArray(charset).copyOf(16)
            val spec = SecretKeySpec(keyBytes, KeyAlgorithm.NAME)
            val cipher = Cipher.getInstance(CipherTransformation.NAME)
            cipher.init(Cipher.ENCRYPT_MODE, spec)
            return Base64.encodeToString(cipher.doFinal(value.toByteArray(charset)), Base64.NO_WRAP)
        }

        /**
         * Returns the last value reached from start in steps of step without passing end. When
         * start is not before end for a positive step, or not after it for a negative step, end is
         * returned unchanged.
         */
        @JvmStatic
        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            if (step > 0) {
                if (start < end) {
                    // With step 3, start 1 and end 9, the offset is (0 - 1) mod 3 = 2, giving 7;
                    // with end 10 the offset is 0, giving 10.
                    return end - positiveMod(positiveMod(end, step) - positiveMod(start, step), step)
                }
            } else {
                // Reached only when step is zero or negative; zero throws, and negative steps
                // mirror the positive case using -step. For start 10, end 1 and step -3, the
                // result is 1.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    return end + positiveMod(positiveMod(start, -step) - positiveMod(end, -step), -step)
                }
            }
            return end
        }

        /**
         * For positive b the result always lies in [0, b): -1 % 3 is -1, which is shifted to 2.
         */
        private fun positiveMod(a: Int, b: Int): Int {
            val mod = a % b
            return if (mod >= 0) mod else mod + b
        }

        /**
         * A range whose start equals its end holds one element and is not empty; only a start
         * greater than endInclusive counts as empty.
         */
        @JvmStatic
        fun <T : Comparable<T>> isRangeEmpty(range: ComparableRange<T>): Boolean =
            range.start > range.endInclusive
    }
}
