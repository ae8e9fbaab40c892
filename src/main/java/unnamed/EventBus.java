package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import io.bidmachine.AdsFormat;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.KSerializer;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class EventBus {
    /**
     * Passed along with the failure to CoroutineUtils.resumeWithException when starting the flush
     * in closeChannel throws.
     */
    public static final ErrorReporter errorReporter = new ErrorReporter(2);
    /**
     * stateFlowOf hands this and flowCombiner to wrapFlow on every call; because they are the same
     * objects each time, wrapFlow's identity test recognises a flow it already wrapped and returns
     * it instead of nesting another MappedFlow.
     */
    public static final FlowMapper flowMapper = new FlowMapper(21);
    public static final FlowCombiner flowCombiner = new FlowCombiner(11);
    public static final Object monitor = new Object();

    /**
     * Keeps the ends of intRange and uses a step of size i whose sign follows the range: a range
     * with step > 0 keeps i positive, any other gets -i. Example: 1..10 with i = 3 gives
     * IntProgression(1, 10, 3); i = 0 or a negative i fails requireStepPositive first.
     */
    public static IntProgression progressionWithStep(int i, IntRange intRange) {
        // getClass() on a null range throws NullPointerException, so this line acts as the null
        // check; the same idiom recurs below.
        intRange.getClass();
        requireStepPositive(i > 0, Integer.valueOf(i));
        int first = intRange.first;
        int last = intRange.last;
        if (intRange.step <= 0) {
            i = -i;
        }
        return new IntProgression(first, last, i);
    }

    /**
     * End is exclusive, so rangeUntil(0, 5) gives 0..4 with step 1. end == Integer.MIN_VALUE is
     * handled apart because end - 1 would wrap to Integer.MAX_VALUE and yield a huge range instead
     * of an empty one.
     */
    public static IntRange rangeUntil(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            IntRange intRange = IntRange.EMPTY;
            return IntRange.EMPTY;
        }
        return new IntRange(start, end - 1, 1);
    }

    public static final InlineSerialDescriptor wrapSerializer(String str, KSerializer kSerializer) {
        return new InlineSerialDescriptor(str, new SerialKind(kSerializer));
    }

    public static final BufferedByteSource wrapSource(Source source) {
        source.getClass();
        return new BufferedByteSource(source);
    }

    public static final void invokeUnit(Channel channel) {
        channel.getClass();
        channel.send(Unit.INSTANCE);
    }

    /**
     * Returns quietly when z is true; otherwise raises the error with the offending number
     * appended to the message.
     */
    public static final void requireStepPositive(boolean z, Number number) {
        if (z) {
            return;
        }
        MultiAdapter2.throwIllegalArgument(46, number, "Step must be positive, was: ");
    }

    /**
     * With no error the channel is drained rather than cut off: flushAndClose is wrapped as a
     * function reference, turned into a coroutine block, and started by resuming its intercepted
     * continuation with Unit. With an error, close(error) is called at once.
     */
    public static final void closeChannel(Job2 job2, Throwable error) {
        if (error == null) {
            job2.getClass();
            FunctionReference functionReference = new FunctionReference(1, job2, Job2.class, "flushAndClose", "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
            ErrorReporter errorReporter = EventBus.errorReporter;
            try {
                CoroutineBlockRunner coroutineBlockRunner = new CoroutineBlockRunner(functionReference);
                Continuation intercepted = ContinuationHelper.wrapContinuation(coroutineBlockRunner);
                StateHolder.resumeWithDispatch(Unit.INSTANCE, intercepted);
                return;
            } catch (Throwable failure) {
                CoroutineUtils.resumeWithException(failure, errorReporter);
                throw null;
            }
        }
        job2.getClass();
        job2.close(error);
    }

    /**
     * With a pending error, closing goes through MathUtils.closeSafely and any failure from it is
     * attached to error as suppressed rather than replacing it. Without one, close() is called
     * directly and whatever it throws escapes.
     */
    public static final void closeResource(AutoCloseable autoCloseable, Throwable error) {
        try {
            if (autoCloseable != null) {
                if (error != null) {
                    try {
                        MathUtils.closeSafely(autoCloseable);
                    } catch (Throwable closeError) {
                        AsyncUtils.addSuppressedException(error, closeError);
                    }
                } else if (autoCloseable instanceof AutoCloseable) {
                    autoCloseable.close();
                } else if (autoCloseable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) autoCloseable;
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean interrupted = false;
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            do {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException unused) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            } while (!terminated);
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (autoCloseable instanceof TypedArray) {
                    ((TypedArray) autoCloseable).recycle();
                } else if (autoCloseable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) autoCloseable).release();
                } else if (autoCloseable instanceof MediaDrm) {
                    ((MediaDrm) autoCloseable).release();
                } else {
                    CloseableErrors.throwUnknownCloseable();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the exact Throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clamps value into [min, max]; a reversed range throws instead of picking a bound. Example:
     * coerceInDouble(12.5, 0, 10) returns 10.0 and coerceInDouble(1, 5, 0) throws
     * IllegalArgumentException. NaN fails both comparisons and comes back unchanged.
     */
    public static double coerceInDouble(double value, double min, double max) {
        if (min <= max) {
            if (value < min) {
                value = min;
            } else if (value > max) {
                value = max;
            }
            return value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    /**
     * Same rule for floats; min == max is allowed and returns that bound for every non-NaN value.
     */
    public static float coerceInFloat(float value, float min, float max) {
        if (min <= max) {
            if (value < min) {
                value = min;
            } else if (value > max) {
                value = max;
            }
            return value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    /**
     * Example: coerceInInt(-3, 0, 255) returns 0 and coerceInInt(300, 0, 255) returns 255.
     */
    public static int coerceInInt(int value, int min, int max) {
        if (min <= max) {
            if (value < min) {
                value = min;
            } else if (value > max) {
                value = max;
            }
            return value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    public static int coerceInRange(int i, IntRange intRange) {
        intRange.getClass();
        int last = intRange.last;
        int first = intRange.first;
        if ((Object) intRange instanceof ClosedRange) {
            return ((Number) coerceInClosedRange(Integer.valueOf(i), (ClosedRange) (Object) intRange)).intValue();
        }
        // Clamps using only first and last and ignores the step: 5 in 0..10 step 3 stays 5
        // although 5 is not an element. An empty range throws with the range in the message.
        if (!intRange.isEmpty()) {
            if (i < Integer.valueOf(first).intValue()) {
                return Integer.valueOf(first).intValue();
            }
            return i > Integer.valueOf(last).intValue() ? Integer.valueOf(last).intValue() : i;
        }
        MultiAdapter2.throwIllegalArgument(46, intRange, "Cannot coerce value to an empty range: ");
        return 0;
    }

    /**
     * Same rule as the other coerce helpers; the error message is assembled by StringFormatter and
     * TextKt with max first, then min.
     */
    public static long coerceInLong(long value, long min, long max) {
        if (min <= max) {
            if (value < min) {
                return min;
            }
            return value > max ? max : value;
        }
        ThrowHelper.throwIllegalArgumentWithMessage(TextKt.appendValue(StringFormatter.formatBounds(max, "Cannot coerce value to an empty range: maximum ", " is less than minimum "), min, '.'));
        return 0L;
    }

    /**
     * Works only with a ClosedFloatRange, since the range is cast to it. The value becomes start
     * when range.lessThan puts it below start and not also above it, endInclusive in the mirror
     * case, and otherwise the original object is returned; clamped results are boxed Floats.
     */
    public static Comparable coerceInClosedRange(Comparable comparable, ClosedRange closedRange) {
        closedRange.getClass();
        ClosedFloatRange range = (ClosedFloatRange) closedRange;
        float max = range.endInclusive;
        float min = range.start;
        if (!range.isEmpty()) {
            if (range.lessThan(comparable, min) && !range.lessThan(min, comparable)) {
                return min;
            }
            return range.lessThan(Float.valueOf(max), comparable) && !range.lessThan(comparable, Float.valueOf(max)) ? Float.valueOf(max) : comparable;
        }
        MultiAdapter2.throwIllegalArgument(46, closedRange, "Cannot coerce value to an empty range: ");
        return null;
    }

    /**
     * Returns null unless format names a known AdsFormat and the ad_unit_id and units keys exist;
     * any exception outside the per-unit block also yields null. Each units entry becomes an
     * AdUnit only when its map has non-empty score and price strings that parse as floats.
     * Example: units [{"score":"1.5","price":"0.2"}] gives one AdUnit with 1.5f and 0.2f, and
     * cache_size falls back to 2 when absent.
     */
    public static AdUnitGroup parseAdUnits(JSONObject json) {
        try {
            AdsFormat format = AdsFormat.byRemoteName(json.getString("format"));
            if (format != null) {
                String adUnitId = json.getString("ad_unit_id");
                ArrayList adUnits = new ArrayList();
                JSONArray units = json.getJSONArray("units");
                for (int i = 0; i < units.length(); i++) {
                    JSONObject unitJson = units.getJSONObject(i);
                    AdUnit adUnit = null;
                    try {
                        HashMap params = JsonUtils.toMap(unitJson);
                        if (!params.isEmpty()) {
                            // A score or price that is not a String fails this cast; the
                            // ClassCastException is caught below and the entry becomes null.
                            String score = (String) params.get("score");
                            if (!TextUtils.isEmpty(score)) {
                                String price = (String) params.get("price");
                                if (!TextUtils.isEmpty(price)) {
                                    adUnit = new AdUnit(adUnitId, Float.parseFloat(score), Float.parseFloat(price), params);
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                        adUnit = null;
                    }
                    // Units that fail to parse are kept as null entries
                    adUnits.add(adUnit);
                }
                // Each entry adds one element, null or not, so this is false only when the units
                // array itself is empty.
                if (!adUnits.isEmpty()) {
                    return new AdUnitGroup(format, adUnits, json.optInt("cache_size", 2));
                }
                return null;
            }
            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * A StateFlow is returned as is; anything else is wrapped with the shared mapper and combiner.
     */
    public static final Flow stateFlowOf(Flow flow) {
        return flow instanceof StateFlow ? flow : wrapFlow(flow, flowMapper, flowCombiner);
    }

    /**
     * Mapper and combiner are compared by reference, so equal but distinct function objects still
     * produce a new wrapper.
     */
    public static final MappedFlow wrapFlow(Flow flow, Function1 function1, Function2 function2) {
        if (flow instanceof MappedFlow) {
            MappedFlow mappedFlow = (MappedFlow) flow;
            if (mappedFlow.mapper == function1 && mappedFlow.combiner == function2) {
                return mappedFlow;
            }
        }
        return new MappedFlow(flow, function1, function2);
    }

    public static IntProgression downwardProgression(int start, int end) {
        return new IntProgression(start, end, -1);
    }

    /**
     * JSON null and Java null both become null. Arrays are converted element by element and null
     * results are dropped, so [1, null, 2] becomes the list [1, 2] and indexes can shift; objects
     * go to DensityUtils.jsonObjectToMap; strings, numbers and other values pass through.
     */
    public static final Object jsonToJava(Object value) {
        if (value != null && !value.equals(JSONObject.NULL)) {
            if (value instanceof JSONObject) {
                return DensityUtils.jsonObjectToMap((JSONObject) value);
            }
            if (!(value instanceof JSONArray)) {
                return value;
            }
            ArrayList list = new ArrayList();
            JSONArray array = (JSONArray) value;
            int length = array.length();
            for (int i = 0; i < length; i++) {
                Object item = jsonToJava(array.opt(i));
                if (item != null) {
                    list.add(item);
                }
            }
            return list;
        }
        return null;
    }

    /**
     * Mirror of jsonToJava: lists become JSONArrays with null elements dropped, maps go to
     * DensityUtils.mapToJsonObject, and any other value, including Java arrays and collections
     * that are not Lists, is returned unchanged.
     */
    public static final Object javaToJson(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object element : (List) value) {
                Object item = javaToJson(element);
                if (item != null) {
                    array.put(item);
                }
            }
            return array;
        } else if (value instanceof Map) {
            return DensityUtils.mapToJsonObject((Map) value);
        } else {
            return value;
        }
    }

    /**
     * A null layout measures 0. The inner tests repeat the outer one, so both branches call
     * computeOffset: the result is that offset plus startPadding for a horizontal layout and plus
     * endPadding otherwise.
     */
    public static int measureTotalSize(ItemLayout layout, int position) {
        int result = 0;
        if (layout == null) return result;

        int computed;
        if (layout.orientation() == Orientation.HORIZONTAL) {
            computed = (layout.orientation() == Orientation.HORIZONTAL)
                    ? computeOffset(layout, position)
                    : layout.itemSize * ((layout.overflow() == Overflow.DROP) ? 3 : 1);
            result = computed + layout.startPadding;
        } else {
            computed = (layout.orientation() == Orientation.HORIZONTAL)
                    ? layout.itemSize * ((layout.overflow() == Overflow.DROP) ? 3 : 1)
                    : computeOffset(layout, position);
            result = computed + layout.endPadding;
        }
        return result;
    }

    /**
     * Walks the items; each takes itemSize plus half the gap, rounded down, before its reported
     * offset, and itemSize, spacing and half the gap after it. Example with itemSize 10, gap 4,
     * spacing 2: position 0 gives 12 and position 1 gives 38. A position outside 0..itemCount-1
     * returns the running total after all items, 52 for two items, plus 2 * itemSize more when
     * overflow is DROP.
     */
    public static int computeOffset(ItemLayout layout, int position) {
        int size = layout.itemCount;
        int blockSize = layout.itemSize;
        int gap = layout.gap;
        int step = layout.spacing;

        int offset = 0;
        for (int i = 0; i < size; i++) {
            int currentBlock = blockSize + (gap / 2) + offset;
            if (position == i) {
                return currentBlock;
            }
            offset = blockSize + step + (gap / 2) + currentBlock;
        }

        if (layout.overflow() == Overflow.DROP) {
            offset += blockSize * 2;
        }
        return offset;
    }

    /**
     * Null or empty input gives null. A string that java.net.URL accepts, such as an http URL, is
     * returned untouched and keeps its percent escapes; anything else is decoded as UTF-8, turning
     * a%20b+c into "a b c". Malformed escapes make URLDecoder throw IllegalArgumentException, and
     * the input is then returned as is.
     */
    public static final String safeUrlDecode(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }

        boolean valid = false;
        if (value.length() != 0) {
            try {
                new URL(value);
                valid = true;
            } catch (Throwable ignored) {
                valid = false;
            }
        }

        if (valid) {
            return value;
        }

        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
            return value;
        }
    }

    public static final float lerp(float a, float b, float t) {
        return MathUtils.interpolate(b, a, t, a);
    }

    /**
     * One core thread made by NamedThreadFactory with a fresh counter; the unconfigurable wrapper
     * exposes only ExecutorService methods, so callers cannot cast it back to resize or
     * reconfigure the pool.
     */
    public static final ExecutorCoroutineDispatcher newScheduledExecutor(String name) {
        AtomicInteger threadCount = new AtomicInteger();
        ExecutorService scheduler = Executors.unconfigurableExecutorService(
                Executors.newScheduledThreadPool(1, new NamedThreadFactory(name, threadCount)));
        return new ExecutorCoroutineDispatcher(scheduler);
    }

    public static CacheControl parseCacheControl(HeaderList headers) {
        headers.getClass();
        int size = headers.size();
        boolean noCache = false, noStore = false, isPrivate = false, isPublic = false;
        boolean mustRevalidate = false, onlyIfCached = false, noTransform = false, immutable = false;
        int maxAgeSeconds = -1, sharedMaxAgeSeconds = -1;
        int maxStaleSeconds = -1, minFreshSeconds = -1;
        String header = null;
        boolean headerEmpty = true;

        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            if (StringUtils.equals(name, "Cache-Control", true)) {
                // A second Cache-Control header means the first text no longer describes the whole
                // policy, so it stops being kept.
                if (header != null) headerEmpty = false;
                else header = value;
            } else if (StringUtils.equals(name, "Pragma", true)) {
                headerEmpty = false;
            } else {
                continue;
            }

            // Splits the value into directives; a name runs up to the next =, comma or semicolon
            // and is trimmed.
            int pos = 0;
            while (pos < value.length()) {
                int tokenStart = pos;
                while (pos < value.length() && "=,;".indexOf(value.charAt(pos)) == -1) pos++;
                String directive = NullChecks.trimWhitespace(value.substring(tokenStart, pos)).toString();

                String paramValue = null;
                // No '=' follows, so the directive has no parameter and the separator is stepped
                // over.
                if (pos == value.length() || value.charAt(pos) == ',' || value.charAt(pos) == ';') {
                    pos++;
                } else {
                    pos++;
                    byte[] empty = CertificateUtils.EMPTY_BYTES;
                    while (pos < value.length() && (value.charAt(pos) == ' ' || value.charAt(pos) == '\t')) pos++;
                    // Quoted parameters run to the next double quote, so commas inside quotes stay
                    // in the value; unquoted ones run to the next comma or semicolon and are
                    // trimmed.
                    if (pos < value.length() && value.charAt(pos) == '"') {
                        pos++;
                        int end = NullChecks.indexOfChar(value, '"', pos, 4);
                        paramValue = value.substring(pos, end);
                        pos = end + 1;
                    } else {
                        int start = pos;
                        while (pos < value.length() && ",;".indexOf(value.charAt(pos)) == -1) pos++;
                        paramValue = NullChecks.trimWhitespace(value.substring(start, pos)).toString();
                    }
                }

                // Names match case-insensitively, unknown ones are ignored and repeats overwrite
                // earlier values. Numeric parameters go through parseIntOrDefault with -1 as the
                // default, except max-stale, whose default is Integer.MAX_VALUE. Example:
                // "max-age=60, no-cache" gives maxAgeSeconds 60 and noCache true.
                if ("no-cache".equalsIgnoreCase(directive)) noCache = true;
                else if ("no-store".equalsIgnoreCase(directive)) noStore = true;
                else if ("max-age".equalsIgnoreCase(directive)) maxAgeSeconds = CertificateUtils.parseIntOrDefault(paramValue, -1);
                else if ("s-maxage".equalsIgnoreCase(directive)) sharedMaxAgeSeconds = CertificateUtils.parseIntOrDefault(paramValue, -1);
                else if ("private".equalsIgnoreCase(directive)) isPrivate = true;
                else if ("public".equalsIgnoreCase(directive)) isPublic = true;
                else if ("must-revalidate".equalsIgnoreCase(directive)) mustRevalidate = true;
                else if ("max-stale".equalsIgnoreCase(directive)) maxStaleSeconds = CertificateUtils.parseIntOrDefault(paramValue, Integer.MAX_VALUE);
                else if ("min-fresh".equalsIgnoreCase(directive)) minFreshSeconds = CertificateUtils.parseIntOrDefault(paramValue, -1);
                else if ("only-if-cached".equalsIgnoreCase(directive)) onlyIfCached = true;
                else if ("no-transform".equalsIgnoreCase(directive)) noTransform = true;
                else if ("immutable".equalsIgnoreCase(directive)) immutable = true;
            }
        }

        String headerValue = headerEmpty ? header : null;
        return new CacheControl(noCache, noStore, maxAgeSeconds, sharedMaxAgeSeconds,
                isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds,
                onlyIfCached, noTransform, immutable, headerValue);
    }

    /**
     * Runs from last back to first with the step negated, e.g. 1..10 step 2 becomes
     * IntProgression(10, 1, -2).
     */
    public static IntProgression reverseRange(IntRange intRange) {
        return new IntProgression(intRange.last, intRange.first, -intRange.step);
    }

    public abstract void handleEvent(Event event);

    public abstract boolean acceptsEvent(Event event);

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and does nothing at run time; callers infer T as an unchecked
        // type and need no throws clause, and the declared RuntimeException return lets them write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
