/*
 * Shared strategy object whose kind field picks the behaviour behind each interface it implements.
 * It serves as point sampler, HTTP client hook installer, JSON value parser, response body
 * converter, pass-through transcoder and monotonic time source. The static block creates the
 * instances, each with a fixed kind, and callers choose an instance instead of passing a selector.
 * install inserts interceptors into the client's request or receive pipeline or registers them
 * with the send plugin; convert turns a response body into text, a wrapped primitive, a buffered
 * copy or nothing; parse reads scaled floats or points from JSON.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Random;

import kotlin.jvm.functions.Function3;

public final class PluginStrategy implements PointSampler, ClientPluginHook, ValueParser, ContextKey, BodyConverter, ResourceTranscoder, TimeSource, Converter {

    public static SharedState sharedState;

    public static final PluginStrategy observableContentHook;

    public static final PluginStrategy bodyCopier;

    public static final PluginStrategy bodyIdentity;

    public static final PluginStrategy bodyCloser;

    public static final PluginStrategy variant5;

    public static final PluginStrategy variant6;

    public static final PluginStrategy variant7;

    public static final PluginStrategy variant8;

    public static final PluginStrategy variant9;

    public static final PluginStrategy pointScaler;

    public static final PluginStrategy variant11;

    public static final PluginStrategy variant11Duplicate;

    public static final PluginStrategy variant12;

    public static final PluginStrategy variant13;

    public static final PluginStrategy variant14;

    public static final PluginStrategy variant15;

    public static final PluginStrategy variant16;

    public static final PluginStrategy variant17;

    public static final PluginStrategy beforeReceiveHook;

    public static final PluginStrategy installHook;

    public static final PluginStrategy booleanBody;

    public static final PluginStrategy characterBody;

    public static final PluginStrategy floatBody;

    public static final PluginStrategy longBody;

    public static final PluginStrategy variant24;

    public static final PluginStrategy pluginInstaller;

    public static final PluginStrategy variant26;

    public static final PluginStrategy variant28;

    public static final PluginStrategy variant29;

    /**
     * Selects the branch in install, parse, convert and toString; sample, markNow and transcode
     * ignore it.
     */
    public final int kind;

    public static final PluginStrategy timeSource;

    static {
        observableContentHook = new PluginStrategy(1);
        bodyCopier = new PluginStrategy(2);
        bodyIdentity = new PluginStrategy(3);
        bodyCloser = new PluginStrategy(4);
        variant5 = new PluginStrategy(5);
        variant6 = new PluginStrategy(6);
        variant7 = new PluginStrategy(7);
        variant8 = new PluginStrategy(8);
        variant9 = new PluginStrategy(9);
        pointScaler = new PluginStrategy(10);
        variant11 = new PluginStrategy(11);
        // A second, separate instance with kind 11, so its behaviour matches variant11 in every
        // method.
        variant11Duplicate = new PluginStrategy(11);
        variant12 = new PluginStrategy(12);
        variant13 = new PluginStrategy(13);
        variant14 = new PluginStrategy(14);
        variant15 = new PluginStrategy(15);
        variant16 = new PluginStrategy(16);
        variant17 = new PluginStrategy(17);
        beforeReceiveHook = new PluginStrategy(18);
        installHook = new PluginStrategy(19);
        booleanBody = new PluginStrategy(20);
        characterBody = new PluginStrategy(21);
        floatBody = new PluginStrategy(22);
        longBody = new PluginStrategy(23);
        variant24 = new PluginStrategy(24);
        pluginInstaller = new PluginStrategy(25);
        variant26 = new PluginStrategy(26);
        // Kind 27 is the only kind whose toString is overridden; it reports the nanoTime-based
        // source.
        timeSource = new PluginStrategy(27);
        variant28 = new PluginStrategy(28);
        variant29 = new PluginStrategy(29);
    }

    public PluginStrategy(int i) {
        this.kind = i;
    }

    // Box-Muller sample around the center, clamped to [0, 1].
    public static float sampleGaussian(Random random, float f, float f2) {
        // nextLong() % 100000 lies in -99999..99999, so after +1 and abs each uniform is in 0..1
        // in steps of 0.00001; for example, a remainder of 49999 gives 0.5.
        double abs = Math.abs(((random.nextLong() % 100000) + 1) / 100000.0d);
        double abs2 = Math.abs(((random.nextLong() % 100000) + 1) / 100000.0d);
        // sqrt(-2 ln u1) is the Box-Muller radius; multiplying it by sin(2π u2) gives a standard
        // normal value z.
        double sqrt = Math.sqrt(Math.log(abs) * -2.0d);
        double sin = Math.sin(abs2 * 6.283185307179586d) * sqrt;
        double d;
        // Centers from 0.4 to 0.6 get center + spread*z. A lower center moves up by spread/z², and
        // a higher one moves down by it. For example, spread 0.1, center 0.2 and z = 1 give 0.3.
        if (f2 >= 0.4f && f2 <= 0.6f) {
            d = (sin * f) + f2;
        } else if (f2 < 0.4f) {
            d = f2 + (f / (sin * sin));
        } else {
            d = f2 - (f / (sin * sin));
        }
        return (float) CoreUtils.clamp(d, 0.0d, 1.0d);
    }

    @Override
    public final PointF sample(Random random, PointSeed pointSeed) {
        // The two axes are sampled independently: x uses spread.x and center.x, and y uses
        // spread.y and center.y.
        PointF pointF = pointSeed.spread;
        PointF pointF2 = pointSeed.center;
        return new PointF(sampleGaussian(random, pointF.x, pointF2.x), sampleGaussian(random, pointF.y, pointF2.y));
    }

    /**
     * Kind 1 adds an ObservableContent phase after the content anchor in the request pipeline, and
     * kind 18 adds a BeforeReceive phase just before the receive anchor in the receive pipeline.
     * Kind 19 and any other unlisted kind intercept the request pipeline's intercept phase with
     * interceptor modes 1 and 2. Kind 25 appends a send interceptor to the installed send plugin.
     * The hook must be a Function3 in every branch.
     */
    @Override
    public final void install(HttpClientHandle client, HookBlock hook) {
        try {
            switch (this.kind) {
                case 1: {
                    Function3 function = (Function3) hook;
                    PipelinePhase phase = new PipelinePhase("ObservableContent", 1);
                    Pipeline pipeline = client.requestPipeline;
                    PipelinePhase anchor = ClientPhases.contentAnchorPhase;
                    ArrayList phases = pipeline.phases;
                    anchor.getClass();
                    // The phase is inserted only when the pipeline does not already contain it;
                    // the interceptor below is added either way.
                    if (!pipeline.containsPhase(phase)) {
                        int index = pipeline.indexOfPhase(anchor);
                        // An anchor that is not registered in the pipeline makes installation
                        // throw InvalidPhaseException.
                        if (index == -1) {
                            throw new InvalidPhaseException("Phase " + anchor + " was not registered for this pipeline", 1);
                        }
                        // Move past the phases already placed after the anchor.
                        int i = index + 1;
                        int last = phases.size() - 1;
                        if (i <= last) {
                            while (true) {
                                Object o = phases.get(i);
                                PhaseEntry entry;
                                if (o instanceof PhaseEntry) {
                                    entry = (PhaseEntry) o;
                                } else {
                                    entry = null;
                                }
                                // The scan stops at the first element that is not a PhaseEntry,
                                // and index ends on the last entry declared after this same
                                // anchor.
                                if (entry == null) {
                                    break;
                                }
                                PhaseRelation relation = entry.relation;
                                AfterPhaseRelation after;
                                if (relation instanceof AfterPhaseRelation) {
                                    after = (AfterPhaseRelation) relation;
                                } else {
                                    after = null;
                                }
                                // For example, with phases [anchor, X after anchor, Y after
                                // another phase] and index 0, X moves index to 1 and Y does not,
                                // so the new phase lands at 2, right after X.
                                if (after != null && after.anchor == anchor) {
                                    index = i;
                                }
                                if (i == last) {
                                    break;
                                }
                                i++;
                            }
                        }
                        phases.add(index + 1, new PhaseEntry(phase, new AfterPhaseRelation(anchor)));
                    }
                    pipeline.intercept(phase, new ContentInterceptor(function, null, 0));
                    return;
                }
                case 18: {
                    Function3 function = (Function3) hook;
                    PipelinePhase phase = new PipelinePhase("BeforeReceive", 1);
                    Pipeline pipeline = client.receivePipeline;
                    PipelinePhase anchor = ClientPhases.receiveAnchorPhase;
                    pipeline.getClass();
                    anchor.getClass();
                    if (!pipeline.containsPhase(phase)) {
                        int index = pipeline.indexOfPhase(anchor);
                        if (index == -1) {
                            throw new InvalidPhaseException("Phase " + anchor + " was not registered for this pipeline", 1);
                        }
                        // Inserting at the anchor's own index shifts the anchor one place right,
                        // which puts BeforeReceive immediately before it.
                        pipeline.phases.add(index, new PhaseEntry(phase, new BeforePhaseRelation()));
                    }
                    pipeline.intercept(phase, new PhaseInterceptor(function, null, 0));
                    return;
                }
                case 19: {
                    Function3 function = (Function3) hook;
                    client.requestPipeline.intercept(ClientPhases.interceptPhase, new PhaseInterceptor(function, null, 1));
                    return;
                }
                case 25: {
                    Function3 function = (Function3) hook;
                    PluginId id = HttpSendPlugin.id;
                    AttributeKey pluginsKey = ClientAttributes.pluginsKey;
                    // The send plugin is looked up through the client's plugins attribute map; a
                    // missing map and a missing plugin both lead to the error report.
                    Attributes attributes = (Attributes) client.attributes.getOrNull(ClientAttributes.pluginsKey);
                    Object o;
                    if (attributes != null) {
                        o = attributes.getOrNull(HttpSendPlugin.key);
                    } else {
                        o = null;
                    }
                    if (o != null) {
                        HttpSendPlugin plugin = (HttpSendPlugin) o;
                        SendInterceptor interceptor = new SendInterceptor(function, client, null);
                        // The interceptor is appended to the end of the plugin's interceptor list.
                        plugin.interceptors.add(interceptor);
                    } else {
                        Errors.report(new StringBuilder("Plugin ").append(id), " is not installed. Consider using `install(",
                                HttpSendPlugin.key, ")` in client config first.");
                    }
                    return;
                }
                default: {
                    Function3 function = (Function3) hook;
                    client.requestPipeline.intercept(ClientPhases.interceptPhase, new PhaseInterceptor(function, null, 2));
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // Any Throwable from the branches, checked ones included, leaves through rethrow
            // unwrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Kind 10 reads one float times the scale; any other kind reads a point with both coordinates
     * scaled.
     */
    @Override
    public final Object parse(JsonReader reader, float f) {
        switch (this.kind) {
            case 10:
                return JsonValues.readFloat(reader) * f;
            default: {
                int p = reader.peekToken();
                PointF pointF;
                // Token codes 1 and 3 go through the shared point reader. Code 7 reads two numbers
                // directly, then skips any values left in the current container.
                if (p == 1) {
                    pointF = JsonValues.readPoint(reader, f);
                } else if (p == 3) {
                    pointF = JsonValues.readPoint(reader, f);
                } else if (p == 7) {
                    pointF = new PointF(((float) reader.nextDouble()) * f, ((float) reader.nextDouble()) * f);
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                } else {
                    // Any other token is reported as an error; if that call returns, the result is
                    // null.
                    Errors.reportMessage("Cannot convert json to point. Next token is ".concat(JsonTokens.name(p)));
                    pointF = null;
                }
                return pointF;
            }
        }
    }

    /**
     * Kind 2 buffers the body, 3 returns it unchanged, and 4 closes it and yields null. Kinds 20
     * to 23 parse the body text as Boolean, Character, Float or Long, and any other kind returns
     * the text itself.
     */
    @Override
    public final Object convert(Object obj) {
        try {
            int i = this.kind;
            Character ch = null;
            switch (i) {
                case 2: {
                    ClosableSource body = (ClosableSource) obj;
                    try {
                        // The whole source is read into memory, so the returned body stays
                        // readable after the finally block closes the original, which happens even
                        // when reading fails.
                        DataBuffer buffer = new DataBuffer();
                        body.source().readAll(buffer);
                        return ClosableSource.create(body.contentType(), body.contentLength(), buffer);
                    } finally {
                        body.close();
                    }
                }
                case 3:
                    return (ClosableSource) obj;
                case 4:
                    ((ClosableSource) obj).close();
                    return null;
                case 20:
                    // Boolean.valueOf yields true only for "true" in any letter case; any other
                    // text gives false.
                    return Boolean.valueOf(((ClosableSource) obj).string());
                case 21: {
                    String str = ((ClosableSource) obj).string();
                    // A body such as "ab" has length 2, so the length error is reported, and ch
                    // stays null if that call returns.
                    if (str.length() == 1) {
                        ch = Character.valueOf(str.charAt(0));
                    } else {
                        ConversionErrors.reportLength(str.length(), "Expected body of length 1 for Character conversion but was ");
                    }
                    return ch;
                }
                case 22:
                    // Float.valueOf and Long.valueOf throw NumberFormatException on text that does
                    // not parse, such as "1.5" for Long.
                    return Float.valueOf(((ClosableSource) obj).string());
                case 23:
                    return Long.valueOf(((ClosableSource) obj).string());
                default:
                    return ((ClosableSource) obj).string();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final ValueTimeMark markNow() {
        // Each mark wraps the monotonic clock's reading taken at the moment of the call.
        long a = MonotonicClock.read();
        return new ValueTimeMark(a);
    }

    @Override
    public final Resource transcode(Resource resource, TranscodeOptions options) {
        // Returns the same resource object; the options are not used.
        return resource;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 27: {
                int state = MonotonicClock.state;
                return "TimeSource(System.nanoTime())";
            }
            default:
                return super.toString();
        }
    }

    /**
     * Casting to the inferred type parameter is unchecked, so any Throwable is thrown as it is,
     * without wrapping, from methods that declare no checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
