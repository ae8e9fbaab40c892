/*
 * Gathers small helpers. Static methods return named Android color spaces, cast a value to an
 * image decoder source, and throw IllegalArgumentException, IllegalStateException or EOFException
 * with composed messages. Each instance implements several single-method interfaces at once, and
 * each one forwards to a library static method. So one instance can act as a chunk extractor
 * factory, a cache key factory for both player stacks, a cancellation handle, a bundle creator or
 * a function. Only apply reads kind.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Bundle;

import androidx.compose.runtime.CancellationHandle;
import androidx.media3.datasource.DataSpec;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.video.ColorInfo;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.C2;

import java.io.EOFException;
import java.util.List;

public final class MediaHelpers implements ChunkExtractor.Factory, FunctionWithThrowable, CacheKeyFactory, androidx.media3.datasource.cache.CacheKeyFactory, CancellationHandle, CheckedFunction, Bundleable.Creator {
        /**
         * Chooses the apply branch: 8 runs C2.b on an ActivityManager, and any other value runs
         * CheckedFunctionUtils.c.
         */
        public final int kind;


    public MediaHelpers(int kind) {
        this.kind = kind;
    }

    public static ColorSpace.Named displayP3Space() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static ColorSpace.Named extendedSrgbSpace() {
        return ColorSpace.Named.EXTENDED_SRGB;
    }

    public static ColorSpace.Named bt2020Space() {
        return ColorSpace.Named.BT2020;
    }

    public static ColorSpace.Named linearExtendedSrgbSpace() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB;
    }

    public static ColorSpace.Named linearSrgbSpace() {
        return ColorSpace.Named.LINEAR_SRGB;
    }

    public static ColorSpace.Named ntscSpace() {
        return ColorSpace.Named.NTSC_1953;
    }

    public static ColorSpace.Named proPhotoRgbSpace() {
        return ColorSpace.Named.PRO_PHOTO_RGB;
    }

    public static ColorSpace.Named acesSpace() {
        return ColorSpace.Named.ACES;
    }

    public static ColorSpace.Named smpteCSpace() {
        return ColorSpace.Named.SMPTE_C;
    }

    public static ColorSpace.Named acesCgSpace() {
        return ColorSpace.Named.ACESCG;
    }

    public static ColorSpace.Named adobeRgbSpace() {
        return ColorSpace.Named.ADOBE_RGB;
    }

    /**
     * Unchecked cast; a value of any other type throws ClassCastException.
     */
    public static ImageDecoder.Source toImageSource(Object value) {
        return (ImageDecoder.Source) value;
    }

    /**
     * There are two buildCacheKey overloads because the class implements two cache key factory
     * interfaces; the DataSpec type at the call site picks which one runs.
     */
    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        return androidx.media3.datasource.cache.CacheKeyFactory.a(dataSpec);
    }

    @Override
    public final void cancel() {
        CancellationHandle.Companion.a();
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        return BundledChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return ColorInfo.a(bundle);
    }

    @Override
    public final String buildCacheKey(com.google.android.exoplayer2.upstream.DataSpec dataSpec) {
        return CacheKeyFactory.b(dataSpec);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 8:
                // Kind 8 needs an ActivityManager argument; any other type throws
                // ClassCastException here.
                ActivityManager activityManager = (ActivityManager) obj;
                return C2.b(activityManager);
            default:
                return CheckedFunctionUtils.c(obj);
        }

    }

    /**
     * The message order is message, value, suffix, value2. For example, (5, "bad ", 9, "/") gives
     * "bad 5/9".
     */
    public static void throwIllegalArgumentWith(int value, String message, int value2, Object suffix) {
        String text = new StringBuilder(message).append(value).append(suffix).append(value2).toString();
        throw new IllegalArgumentException(text);
    }

    /**
     * Appends to the caller's builder, so that builder is changed even though the method always
     * throws.
     */
    public static void throwIllegalArgumentFromBuilder(int value, StringBuilder builder) {
        builder.append(value);
        throw new IllegalArgumentException(builder.toString().toString());
    }

    /**
     * EOFException is checked, so it is caught and rethrown through sneakyThrow, and callers
     * receive the EOFException itself. The message ends with the limit, the content and an
     * ellipsis character.
     */
    public static void throwEofNotFound(long limit, Object content) {
        try {
            throw new EOFException("\\n not found: limit=" + limit + " content=" + content + '…');
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The message comes from the argument's toString, so a null argument throws
     * NullPointerException.
     */
    public static void throwIllegalArgument(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * For example, ("offset ", 42L) gives the message "offset 42".
     */
    public static void throwIllegalStateWithLong(String message, long value) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
    }

    /**
     * first and second are appended straight after the message with no separator.
     */
    public static void throwIllegalStateWith(String message, Object first, Object second) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalStateException(text);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
