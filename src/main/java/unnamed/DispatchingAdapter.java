/*
 * Implements several unrelated single-method interfaces on one class, each method forwarding to a
 * library or helper call. Only fromBundle reads the type code, which chooses the factory that
 * rebuilds an object from a Bundle. getScore ranks codec entries by name and platform level. The
 * static helpers cast objects to Android measurement and codec types, or build a message from
 * concatenated parts and throw it.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.media.MediaCodecInfo;
import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.mbridge.msdk.config.component.log.LogCpt;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.MediaFileParser;

import java.util.concurrent.ExecutorService;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class DispatchingAdapter implements CallbackToFutureAdapter.Resolver, ResultAdapter, com.mbridge.msdk.tracker.f, ShapeAppearanceModel.CornerSizeUnaryOperator, FunctionAdapter, CheckedFunction, Bundleable.Creator {
    /**
     * Only fromBundle reads this: 23 to 28 select a media item part, and any other value selects
     * StreamKey.
     */
    public final int type;

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public CornerSize apply(CornerSize cornerSize) {
        int i = MaskableFrameLayout.k;
        if (cornerSize instanceof AbsoluteCornerSize) {
            return ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) cornerSize);
        }
        return cornerSize;
    }

    @Override // com.smaato.sdk.video.fi.CheckedFunction
    public Object apply(Object obj) {
        // The input must be a String, otherwise the cast throws ClassCastException before parsing.
        return MediaFileParser.d((String) obj);
    }

    public DispatchingAdapter(int i) {
        this.type = i;
    }

    @Override // com.mbridge.msdk.tracker.f
    public boolean a(com.mbridge.msdk.tracker.e event) {
        return LogCpt.g(event);
    }

    @Override // unnamed.FunctionAdapter
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ListenableWorker.a(completer);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Example: type 25 rebuilds a ClippingConfiguration, while type 0 or 29 falls to the
        // default and reads the bundle as a StreamKey.
        switch (this.type) {
            case 23:
                return MediaItem.a(bundle);
            case 24:
                return MediaItem.AdsConfiguration.a(bundle);
            case 25:
                return MediaItem.ClippingConfiguration.a(bundle);
            case 26:
                return MediaItem.DrmConfiguration.a(bundle);
            case 27:
                return MediaItem.LiveConfiguration.a(bundle);
            case 28:
                return MediaItem.LocalConfiguration.a(bundle);
            default:
                return StreamKey.fromBundle(bundle);
        }
    }

    @Override // unnamed.ResultAdapter
    public int getScore(Object obj) {
        // Scores a CodecInfo by name: 1 for names starting with OMX.google or c2.android, -1 only
        // for OMX.MTK.AUDIO.DECODER.RAW while BuildInfo.sdkInt is below 26, and 0 for everything
        // else.
        String name = ((CodecInfo) obj).name;
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        // Example: with sdkInt 25 the MTK raw decoder scores -1, and with sdkInt 26 or above the
        // same name scores 0.
        if (BuildInfo.sdkInt >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return 0;
        }
        return -1;
    }

    public static Class getMeasurementManagerClass() {
        return MeasurementManager.class;
    }

    /**
     * These casts are unchecked until run, so an object of the wrong type throws
     * ClassCastException.
     */
    public static MeasurementManager asMeasurementManager(Object obj) {
        return (MeasurementManager) obj;
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    /**
     * Each throwing helper appends its arguments to message in order with no separators and then
     * throws, so none of them returns normally.
     */
    public static void throwReflectionError(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new KotlinReflectionInternalError(text);
    }

    public static void throwIllegalArgument(String message, Object first, Object second) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwReflectionErrorClosingParen(String message, Object first, Object second, Object third) {
        // Example: message "bad (" with a, b and c gives "bad (abc)", with the closing parenthesis
        // appended last.
        String text = new StringBuilder(message).append(first).append(second).append(third).append(')').toString();
        throw new KotlinReflectionInternalError(text);
    }

    /**
     * The cause is kept on the RuntimeException, so its stack trace stays attached to the new
     * error.
     */
    public static void throwRuntimeExceptionWithCause(String message, Object first, Object second, Object third, Object fourth, Throwable cause) {
        String text = new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString();
        throw new RuntimeException(text, cause);
    }

    /**
     * Builds the same message and throws the same exception as throwReflectionError, without a
     * local variable.
     */
    public static void raiseReflectionError(Object value, String message) {
        throw new KotlinReflectionInternalError(new StringBuilder(message).append(value).toString());
    }

    /**
     * Builds the same message as throwReflectionErrorClosingParen, without a local variable.
     */
    public static void raiseReflectionErrorClosingParen(String message, Object first, Object second, Object third) {
        throw new KotlinReflectionInternalError(new StringBuilder(message).append(first).append(second).append(third).append(')')
                .toString());
    }

    /**
     * Same as throwRuntimeExceptionWithCause, but with three parts and no cause.
     */
    public static void throwRuntimeException(String message, Object first, Object second, Object third) {
        String text = new StringBuilder(message).append(first).append(second).append(third).toString();
        throw new RuntimeException(text);
    }
}
