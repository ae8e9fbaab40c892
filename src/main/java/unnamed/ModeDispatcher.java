/*
 * Serves many single-method interfaces from one class, choosing behaviour by the integer mode
 * fixed at construction. fromBundle rebuilds ExoPlayer bundle types, getInterpolation forwards to
 * constraint-layout Transition functions, and test and apply route ad markup, strings and display
 * metrics. Each switch handles its own modes and sends every other mode to a default branch, so a
 * mode meant for one interface still yields a result from another. createExtractors and onSchedule
 * ignore mode. Static helpers cast to the Topics API types or build and throw formatted
 * exceptions.
 */
package unnamed;

import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.common.collect.ImmutableList;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.TrackingParser;

public final class ModeDispatcher implements Bundleable.Creator, CheckedFunction, Interpolator, Transformer, TransportScheduleCallback, ExtractorsFactory, Function, Predicate {

    /**
     * Modes named by the switches differ between methods: fromBundle 0, 4, 5, 6, 7, 9;
     * getInterpolation 12 to 17; apply 8, 19, 25; test 27.
     */
    public final int mode;

    @Override
    public void onSchedule(Exception exception) {
        // Dummy handler for TransportScheduleCallback
    }

    @Override
    public Extractor[] createExtractors() {
        // Returns a one-element array holding a newly built StreamExtractor whatever the mode, so
        // each call gets a separate extractor instance.
        return new Extractor[] { new StreamExtractor(1, 1, FormatSupportProvider.defaultFactory, new PtsTimestampAdjuster(0L), new FillBinding(0, ImmutableList.of())) };
    }


    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Modes 0, 4, 5, 6, 7 and 9 pick their type; every other mode, including ones meant for
        // other interfaces, rebuilds a Tracks.Group.
        switch (mode) {
            case 0: return Timeline.Window.a(bundle);
            case 4: return TrackGroup.a(bundle);
            case 5: return TrackGroupArray.a(bundle);
            case 6: return TrackSelectionOverride.a(bundle);
            case 7: return TrackSelectionParameters.fromBundle(bundle);
            case 9: return Tracks.a(bundle);
            default: return Tracks.Group.a(bundle);
        }
    }

    @Override
    public float getInterpolation(float f) {
        // Modes 12 to 17 each pick their own function; any other mode uses Transition.b.
        switch (mode) {
            case 12: return Transition.a(f);
            case 13: return Transition.h(f);
            case 14: return Transition.f(f);
            case 15: return Transition.e(f);
            case 16: return Transition.c(f);
            case 17: return Transition.g(f);
            default: return Transition.b(f);
        }
    }

    @Override
    public boolean test(Object obj) {
        int m = mode;
        AdMarkup adMarkup = (AdMarkup) obj;
        // Mode 27 goes to UbCache and every other mode to UbCommonInterface; the AdMarkup cast
        // runs first, so a wrong argument type throws whatever the mode.
        switch (m) {
            case 27: return UbCache.a(adMarkup);
            default: return UbCommonInterface.e(adMarkup);
        }
    }

    @Override
    public Object apply(Object object) {
        // Mode 8 passes a String to TrackingParser, mode 19 returns the argument as a byte array,
        // and mode 25 and all other modes read DisplayMetrics; a mismatched argument type throws
        // ClassCastException.
        switch (mode) {
            case 8: return TrackingParser.a((String) object);
            // Cast only: the same array object comes back.
            case 19: return (byte[]) object;
            case 25: return UIUtils.a((DisplayMetrics) object);
            default: return UIUtils.b((DisplayMetrics) object);
        }
    }

    public ModeDispatcher(int mode) {
        this.mode = mode;
    }

    /**
     * Plain casts; an object of another type throws ClassCastException.
     */
    public static GetTopicsResponse toGetTopicsResponse(Object obj) {
        return (GetTopicsResponse) obj;
    }

    public static TopicsManager toTopicsManager(Object obj) {
        return (TopicsManager) obj;
    }

    public static Class getTopicsManagerClass() {
        return TopicsManager.class;
    }

    /**
     * The int is cast to char for the message, so only its low 16 bits are shown.
     */
    public static void throwArrayIndexWriteError(int ch, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) ch) + " at index " + index);
    }

    /**
     * Joins prefix, first, middle, second and ch as a char with no separators; prefix "x", 1, "-",
     * 2 and ')' give "x1-2)".
     */
    public static void throwIndexedIllegalArgument(int first, int second, int ch, String prefix, Object middle) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(middle).append(second).append((char) ch).toString());
    }

    /**
     * first, second and count follow the fixed text directly with no spaces between them.
     */
    public static void throwTypeBindingError(int count, Object first, Object second) {
        throw new IllegalArgumentException("Cannot create TypeBindings for class " + first + second + count);
    }

    public static void throwIllegalArgumentConcat(Object first, Object second, Object third) {
        throw new IllegalArgumentException("" + first + second + third);
    }

    public static void throwUnsupportedAppend(Object value, String message) {
        throw new UnsupportedOperationException(new StringBuilder(message).append(value).toString());
    }
}
