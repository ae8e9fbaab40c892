/*
 * Collects small static helpers: arithmetic formulas, string and StringBuilder concatenation with
 * int and long values, map filling, logging, error emission and a reflected property lookup. None
 * of them hold state. Each one computes its result from its arguments or writes into the builder,
 * map, collector or logger it is given.
 */
package unnamed;

import androidx.media3.common.util.Log;

import com.applovin.mediation.MaxAdListener;
import com.google.common.collect.ImmutableList;
import com.mobilefuse.sdk.exception.ErrorResult;
import com.mobilefuse.sdk.rx.FlowCollector;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.reflect.KProperty1;

public abstract class MiscUtils {
    /**
     * Computes (third - first * second) * fourth. For example, 1, 2, 5, 3 give (5 - 2) * 3 = 9.
     */
    public static float scaleDifference(float first, float second, float third, float fourth) {
        return (third - first * second) * fourth;
    }
    
    /**
     * Delegates the conversion to a static routine, passing a context obtained from a static
     * controller accessor.
     */
    public static int dipToPixels(float dp) {
        return com.mbridge.msdk.foundation.tools.v0.a(com.mbridge.msdk.foundation.controller.c.n().d(), dp);
    }
    
    /**
     * Integer division truncates before the multiplication. For example, 7, 2, 3, 1 give 7 / 2 =
     * 3, then 3 * 3 + 1 = 10. A zero divisor throws an ArithmeticException.
     */
    public static int scaledOffset(int value, int divisor, int factor, int offset) {
        return value / divisor * factor + offset;
    }
    
    /**
     * The sum and the product use int arithmetic and may wrap on overflow.
     */
    public static int hashMix(ImmutableList list, int seed, int multiplier) {
        return (list.hashCode() + seed) * multiplier;
    }
    
    public static String appendIntToString(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }
    
    public static String appendIntAndStrings(int value, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(value).append(middle).append(suffix).toString();
    }
    
    public static String appendLongToString(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }
    
    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }
    
    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }
    
    /**
     * Mutates the caller's builder and returns its whole contents, not just the appended part.
     */
    public static String appendTwoTo(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
    
    public static String appendListToString(String prefix, ArrayList list) {
        return new StringBuilder(prefix).append(list).toString();
    }
    
    public static String appendLongTo(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
    
    /**
     * Appends the value before the suffix, regardless of the parameter order.
     */
    public static String appendIntTo(StringBuilder builder, String suffix, int value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
    
    /**
     * Produces prefix, first, middle, second, suffix in that order. For example, "w=", 3, " h=",
     * 4, "" give "w=3 h=4".
     */
    public static StringBuilder buildMixed(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }
    
    public static StringBuilder buildWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
    
    public static StringBuilder buildPair(String first, String second) {
        return new StringBuilder()
                .append(first)
                .append(second);
    }
    
    /**
     * Wraps the class, name, signature and flags in a PropertyRef and lets the factory turn it
     * into a one-argument property.
     */
    public static KProperty1 reflectProperty(Class type, String name, String signature, int flags, PropertyRefFactory factory) {
        return factory.property1(new PropertyRef(type, name, signature, flags));
    }
    
    /**
     * Only a zero code fails, and any other value returns without effect.
     */
    public static void checkOrThrow(int code, String message) {
        if (code == 0) {
            NullCastError.fail(message);
        }
    }
    
    public static void logWarning(int value, String prefix, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(value).toString());
    }
    
    /**
     * The ints are autoboxed. If both keys are equal, the second value replaces the first.
     */
    public static void putIntPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
    
    /**
     * Wraps the error in an ErrorResult so it is emitted as a value through the collector instead
     * of being thrown.
     */
    public static void emitError(FlowCollector collector, Throwable error) {
        collector.emit(new ErrorResult<>(error));
    }
    
    public static void logListenerError(StringBuilder builder, MaxAdListener listener, com.applovin.impl.sdk.o logger, String key) {
        builder.append(listener);
        logger.a(key, builder.toString());
    }
    
    /**
     * Computes fourth - (first + second) * third. For example, 1, 2, 3, 20 give 20 - 9 = 11.
     */
    public static int remainderAfterProduct(int first, int second, int third, int fourth) {
        return fourth - (first + second) * third;
    }
    
    public static String protocolName(int code) {
        // 1 maps to "TLS" and 2 to "PLAINTEXT". Any other code, including 0, maps to the literal
        // string "null" rather than a null reference.
        return code != 1 ? code != 2 ? "null" : "PLAINTEXT" : "TLS";
    }
}
