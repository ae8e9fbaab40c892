/*
 * Collects small helpers: draining a suspendable buffered source into an OutputStream, writing
 * chunk bodies, Kotlin/Java class conversions, Android text and touch helpers, header parameter
 * collection and unsigned decimal parsing. For a SourceChunk, writeTo hands the source to
 * copyBufferTo, which drains it segment by segment. The two parsers share one overflow scheme: a
 * cheap check against a loose bound, then an exact wrap check after each digit.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import java.io.OutputStream
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

public val segmentPool: SegmentPool =
    SegmentPool(18)

public val noOwner: Symbol = Symbol("NO_OWNER", 5)

/**
 * Returns its argument unchanged, typed as a nullable Long.
 */
public inline fun Long(l: Long): Long? = l

internal val alreadyLockedByOwner: Symbol =
    Symbol("ALREADY_LOCKED_BY_OWNER", 5)

/**
 * Repeats until the runner reports finished: waits for data when the buffer is empty, adds the
 * buffered size to the total, then writes the whole buffer to out. The count is the number of
 * bytes read from the buffer; only a negative limit is rejected.
 */
internal suspend fun SuspendTaskRunner.copyBufferTo(out: OutputStream, limit: Long): Long {
    if (limit < 0) MediaHelpers.throwIllegalArgument("Limit shouldn't be negative: $limit")
    var bytesCopied = 0L

    while (!isFinished()) {
        // Suspends until at least one byte is buffered, or the source finishes.
        if (buffer().exhausted()) awaitMore(1)

        bytesCopied += buffer().size

        val sink = buffer()
        var bytes = sink.size
        checkOffsetAndCount(sink.size, bytes)

        while (bytes > 0) {
            require(!sink.exhausted()) { "Buffer is empty" }

            val head = sink.head!!
            // Copies at most what remains in the head segment, e.g. pos 10, limit 50 and 100 bytes
            // left gives 40.
            val toCopy = minOf(bytes, head.limit.toLong() - head.pos).toInt()

            out.write(head.data, head.pos, toCopy)

            bytes -= toCopy
            if (toCopy != 0) {
                check(toCopy >= 0) { "Returned negative read bytes count" }
                check(toCopy <= head.size()) { "Returned too many bytes" }
                // Consuming the written bytes moves the head forward, so the next pass reads fresh
                // data.
                sink.skip(toCopy.toLong())
            }
        }
    }

    return bytesCopied
}

/**
 * use closes the stream on every branch, including EmptyChunk, where nothing is written.
 */
public suspend fun Environment2.writeTo(stream: OutputStream) {
    stream.use {
        when (this) {
            is ByteChunk -> {
                stream.write(d())
            }

            is EmptyChunk -> {

            }

            is SourceChunk -> {
                val data = this.d()
                // Long.MAX_VALUE passes the sign check, so the whole source is copied.
                data.copyBufferTo(stream, Long.MAX_VALUE.toLong())
            }
        }
    }
}

internal inline fun MultiMap.forEachEntry(block: (key: String, values: List<String>) -> Unit) {
    for (entry in entries()) {
        block(entry.key, entry.value)
    }
}

public inline fun <T : Any> KClass<T>.toJavaClass(): Class<T> {
    return java
}

@Suppress("UNCHECKED_CAST")
public val Annotation.annotationClass: KClass<out Annotation>
    get() = (this as java.lang.annotation.Annotation).annotationType().kotlin as KClass<out Annotation>

public fun Context.getDisplayMetrics(): DisplayMetrics {
    return resources.displayMetrics
}

internal val Class<*>.kotlin: KClass<*>
    get() = Reflection.getOrCreateKotlinClass(this)

/**
 * Appends two spaces and puts a tinted square icon over the last one, so a space separates the
 * icon from the text.
 */
public fun TextView.appendIcon() {
    val context = context
    val text: CharSequence? = this.text
    val d: Int = getCurrentTextColor()
    val taskRunnerResources: Resources = context.resources
    val i: Int = taskRunnerResources.getDimensionPixelSize(2131166864)
    val sb: SpannableStringBuilder = SpannableStringBuilder(text)
    sb.append("  ")
    val drawable: Drawable =
        ResourcesCompat.getDrawable(context.resources, 2131231335, context.theme)!!
    // mutate() gives this drawable its own state, so the tint does not spread to other users of
    // the same resource.
    drawable.mutate()
    DrawableCompat.setTint(drawable, d)
    drawable.setBounds(0, 0, i, i)
    sb.setSpan(IconSpan(drawable), sb.length - 1, sb.length, 17)
    setText(sb, TextView.BufferType.SPANNABLE)
}

public fun PointF.setMidpoint(event: MotionEvent) {
    // Any pointer count other than two leaves the point unchanged; pointers at (0,0) and (100,40)
    // give (50,20).
    if (event.getPointerCount() != 2) return
    set(
        (event.getX(0) + event.getX(1)) / 2.0F, (event.getY(0) + event.getY(1)) / 2.0F
    )
}

internal fun Lazy<ArrayList<HeaderValueParam>>.addTrimmedSegment(
    value: String,
    start: Int,
    end: Int,
    headerName: String
) {
    // Blank segments are dropped, and the lazy list is touched only when there is something to
    // add.
    val trimmed = value.substring(start, end).trim()
    if (!trimmed.isEmpty()) {
        this.value.add(HeaderValueParam(trimmed, headerName))
    }
}

internal fun String.parseUInt(): UnsignedInt? {
    checkRadix(10)

    val length = this.length
    if (length == 0) return null

    var start = 0
    val first = this[0]
    // Any character below '0' is checked here; only a leading '+' that has digits after it is
    // accepted, so "-5" and "+" give null.
    if (first < '0') {
        if (length == 1 || first != '+') return null
        start = 1
    }

    var result = 0
    // Unsigned limit before multiplying: starts at UInt.MAX / 36, narrowed to UInt.MAX / 10 when exceeded
    var limitBeforeMul = 119304647

    for (i in start until length) {

        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) return null

        // The first time result goes past the loose bound, the bound is tightened once; past the
        // tight bound, result*10 would overflow. For "4294967295", result reaches 429496729, which
        // does not exceed the tight bound, and the final digit gives exactly UInt.MAX.
        if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
            if (limitBeforeMul != 119304647 || Integer.compareUnsigned(result, 429496729) > 0) return null
            limitBeforeMul = 429496729
        }
        val beforeAdding = result * 10
        result = digit + beforeAdding

        // wrapped around while adding the digit
        if (Integer.compareUnsigned(result, beforeAdding) < 0) {
            // For "4294967296", adding 6 to 4294967290 wraps to 0, which is below beforeAdding.
            return null
        }
    }
    return UnsignedInt(result)
}

/**
 * Same algorithm as parseUInt on 64 bits, so "18446744073709551615" parses and one more gives
 * null.
 */
internal fun String.parseULong(): UnsignedLong? {
    checkRadix(10)

    val length = this.length
    if (length == 0) return null

    var start = 0
    val first = this[0]
    if (first < '0') {
        if (length == 1 || first != '+') return null
        start = 1
    }

    var result = (0L)
    // Unsigned limit before multiplying: starts at ULong.MAX / 36, narrowed to ULong.MAX / 10 when exceeded
    var limitBeforeMul = 512409557603043100L

    for (i in start until length) {
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) return null

        if (java.lang.Long.compareUnsigned(result, limitBeforeMul) > 0) {
            if (limitBeforeMul != 512409557603043100L ||
                java.lang.Long.compareUnsigned(result, 1844674407370955161L) > 0
            ) return null
            limitBeforeMul = 1844674407370955161L
        }
        val beforeAdding = result * 10L
        // The digit is 0..9, so the mask keeps it unchanged as a non-negative long.
        result = (digit.toLong() and 0xffffffffL) + beforeAdding

        // wrapped around while adding the digit
        if (java.lang.Long.compareUnsigned(result, beforeAdding) < 0) {
            return null
        }
    }
    return UnsignedLong(result)
}

public fun <T : Any> KClass<T>.toBoxedJavaClass(): Class<T> {
    // For a primitive-backed KClass this gives the wrapper class, such as java.lang.Integer.
    return javaObjectType
}

/**
 * Returns the class itself when it is already primitive, maps the nine wrapper names to their
 * primitive classes, and gives null for any other class.
 */
public val <T : Any> KClass<T>.javaPrimitiveType: Class<T>?
    get() {
        val jClass = java
        if (jClass.isPrimitive) return jClass
        @Suppress("UNCHECKED_CAST")
        return when (jClass.name) {
            "java.lang.Integer" -> Integer.TYPE
            "java.lang.Float" -> java.lang.Float.TYPE
            "java.lang.Short" -> java.lang.Short.TYPE
            "java.lang.Character" -> Character.TYPE
            "java.lang.Boolean" -> java.lang.Boolean.TYPE
            "java.lang.Byte" -> java.lang.Byte.TYPE
            "java.lang.Long" -> java.lang.Long.TYPE
            "java.lang.Void" -> java.lang.Void.TYPE
            "java.lang.Double" -> java.lang.Double.TYPE
            else -> null
        } as Class<T>?
    }
