/*
 * One class implements several callback interfaces, and the int kind chosen at construction picks
 * the branch in apply and fromBundle; accept, createExtractors, invoke and test ignore kind.
 * Static helpers build a message with StringBuilder or concatenation and throw a specific
 * exception type. Two small helpers cast to or refer to ProfilingManager, and one checks for
 * PrecomputedText.
 */
package unnamed;

import android.os.Bundle;
import android.os.ProfilingManager;
import android.text.PrecomputedText;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.caverock.androidsvg.SVGParseException;
import com.fasterxml.jackson.core.JsonParseException;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.firebase.components.DependencyException;
import com.smaato.sdk.core.errorreport.Report;
import com.smaato.sdk.core.remoteconfig.publisher.Param;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.io.IOException;

public final class MultiAdapter2 implements Bundleable.Creator, ExtractorsFactory, CheckedFunction, Predicate, Function, DoubleFunction,  CueSink {
    /**
     * Not validated: apply treats 16, 17, 18, 19 and 21 specially and sends everything else to its
     * default, and fromBundle treats 0 to 4 specially with a default for the rest.
     */
    public final int kind;

    public MultiAdapter2(int kind) {
        this.kind = kind;
    }

    /**
     * Plain unchecked cast; an object of another type throws ClassCastException.
     */
    public static ProfilingManager asProfilingManager(Object instance) {
        return (ProfilingManager)(ProfilingManager) instance;
    }

    public static Class profilingManagerClass() {
        return ProfilingManager.class;
    }

    /**
     * With contentLength 100 and streamLength 90 the message reads "Content-Length (100) and
     * stream length (90) disagree".
     */
    public static void throwContentLengthMismatch(int streamLength, long contentLength) throws IOException {
        throw new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree");
    }

    /**
     * constantVal is appended as one char, not as digits; for example, str "bad: ", value 5 and
     * constantVal 41 give "bad: 5)".
     */
    public static void throwIllegalArgument(int constantVal, Object value, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(value);
        sb.append((char)constantVal);
        String msg = sb.toString();
        throw new IllegalArgumentException(msg);
    }

    /**
     * Message is str followed by the decimal code, so "state " and 3 give "state 3".
     */
    public static void throwIllegalStateWithCode(int i, String str) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(i);
        CharSequence s = builder.toString();
        throw new IllegalStateException(s.toString());
    }

    /**
     * A field "url" yields "url must be set", and a null field yields "null must be set".
     */
    public static void throwNotSet(Object field) {
        String msg = field + " must be set";
        throw new IllegalStateException(msg);
    }

    /**
     * Parts follow prefix in order with no separators, and a null part shows as "null".
     */
    public static void throwIllegalArgumentWithParts(Object part1, Object part2, Object part3, Object part4, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
        String msg = builder.toString();
        throw new IllegalArgumentException(msg);
    }

    /**
     * first, second and third are joined directly, and cause is attached as the exception's cause.
     */
    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
        String msg = ""+first+second+third;
        throw new IllegalStateException(msg, cause);
    }

    public static void throwSvgParseException(String msg) throws SVGParseException {
        throw new SVGParseException(msg);
    }

    /**
     * Message is prefix, first and second joined directly.
     */
    public static void throwDependencyException(String prefix, Object first, Object second) {
        String prefixed = prefix+first+second;
        throw new DependencyException(prefixed);
    }

    /**
     * JsonParseException is checked, so it is built inside try and rethrown through sneakyThrow,
     * which lets this method omit a throws clause; anything thrown while building the message is
     * rethrown the same way.
     */
    public static void throwJsonParseException(String prefix, Object first, Object second, JsonReader reader) {
        try {
            String prefixed = prefix+first+second;
            throw new JsonParseException(reader, prefixed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * instanceof yields false for null.
     */
    public static boolean isPrecomputedText(Object capability) {
        return capability instanceof PrecomputedText;
    }

    /**
     * Same shape as throwSvgParseException, but it throws a different SVGParseException class that
     * has the same simple name.
     */
    public static void throwNetSvgParseException(String msg) throws net.pubnative.lite.sdk.utils.svgparser.SVGParseException {
        throw new net.pubnative.lite.sdk.utils.svgparser.SVGParseException(msg);
    }

    @Override
    public void accept(Object input) {
        // A non-ContentHolder input throws ClassCastException, and a null content throws
        // NullPointerException through getClass().
        ContentHolder holder = (ContentHolder)input;
        holder.content.getClass();
    }

    @Override
    public Object apply(Object input) {
        Object result;
        // Input must be a String for kinds 16 to 19 and a Param otherwise; kind 20 and any
        // unlisted kind go to the default.
        switch (this.kind) {
            case 16: {
                result = RegistryXmlParser.b((String)input);
                break;
            }
            case 17: {
                // Autoboxed to Float; a non-numeric string throws NumberFormatException.
                result = Float.parseFloat((String) input);
                break;
            }
            case 18: {
                // Autoboxed to Integer; "12" gives 12, but "12.5" or a value beyond int range
                // throws NumberFormatException.
                result = Integer.parseInt((String) input);
                break;
            }
            case 19: {
                result = RegistryXmlParser.a((String) input);
                break;
            }
            case 21: {
                result = ((Param) input).getName();
                break;
            }
            default: {
                result = Report.a((Param) input);
                break;
            }
        }
        return result;
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call builds a new one-element array holding a fresh BasicExtractor.
        return new Extractor[]{new BasicExtractor()};
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        Bundleable result;
        // Kinds 0 to 4 map to distinct restorers, and any other kind, including those apply uses,
        // restores through Rating.
        switch (this.kind) {
            case 0: {
                result = PercentageRating.b(bundle);
                break;
            }
            case 1: {
                // Only this case uses a Bundle constructor; the other cases call static factories.
                result = new PlaybackException(bundle);
                break;
            }
            case 2: {
                result = PlaybackParameters.a(bundle);
                break;
            }
            case 3: {
                result = Player.Commands.a(bundle);
                break;
            }
            case 4: {
                result = Player.PositionInfo.a(bundle);
                break;
            }
            default: {
                result = Rating.a(bundle);
                break;
            }
        }
        return result;
    }

    @Override
    public double invoke(double input) {
        return Rgb.h(input);
    }

    @Override
    public boolean test(Object input) {
        // Ignores kind and always casts the input to Param.
        return Report.b((Param) input);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the same Throwable object
        // propagates; the RuntimeException return type is never produced and only lets callers
        // write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
