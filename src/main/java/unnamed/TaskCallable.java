/*
 * Runs one of seventeen jobs, modes 0 to 15 plus a default, over a target object and a payload
 * given at construction, so unrelated work can be queued as a single Callable type. call switches
 * on mode, casts target and payload to the types that case expects and returns the case's result,
 * so a mismatched pair fails with ClassCastException. The cases serialize a payload to bytes, read
 * or write a protobuf file while holding a lock on its storage client, load bitmaps or animation
 * compositions, or update remote config. Any mode outside 0 to 15 compresses a screenshot bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.upstream.DataSourceBitmapLoader;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import com.google.firebase.remoteconfig.CustomSignals;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import io.sentry.ILogger;
import io.sentry.android.core.ScreenshotEventProcessor;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class TaskCallable implements Callable {
    /**
     * Picks the case in call; values 0 to 15 have their own cases and every other value, negative
     * ones included, runs the screenshot case.
     */
    public final int mode;

    public final Object target;
    public final Object payload;

    public TaskCallable(final int mode, final Object target, final Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    // Runs the deferred task selected by mode on target with payload.
    @Override
    public final Object call() throws Exception {
        final int mode = this.mode;
        byte[] array = null;
        switch (mode) {
            case 15: {
                return io.sentry.android.core.k0.c(((io.sentry.android.core.h0) this.target).b,
                        (SentryAndroidOptions) this.payload);
            }
            case 14: {
                final io.sentry.f7 value = (io.sentry.f7) this.payload;
                // Hands the payload and a writer to the target's e method, encoding with
                // io.sentry.k5.d, and returns the collected bytes; cases 11 to 14 differ only in
                // the payload type.
                try (final ByteArrayOutputStream byteArrayOutputStream13 = new ByteArrayOutputStream(); final BufferedWriter bufferedWriter13 = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream13, io.sentry.k5.d))) {
                    ((io.sentry.k1) this.target).e(value, bufferedWriter13);
                    return byteArrayOutputStream13.toByteArray();
                }
            }
            case 13: {
                final io.sentry.z5 value2 = (io.sentry.z5) this.payload;
                try (final ByteArrayOutputStream byteArrayOutputStream12 = new ByteArrayOutputStream(); final BufferedWriter bufferedWriter12 = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream12, io.sentry.k5.d))) {
                    ((io.sentry.k1) this.target).e(value2, bufferedWriter12);
                    return byteArrayOutputStream12.toByteArray();
                }
            }
            case 12: {
                final io.sentry.clientreport.c value3 = (io.sentry.clientreport.c) this.payload;
                try (final ByteArrayOutputStream byteArrayOutputStream11 = new ByteArrayOutputStream(); final BufferedWriter bufferedWriter11 = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream11, io.sentry.k5.d))) {
                    ((io.sentry.k1) this.target).e(value3, bufferedWriter11);
                    return byteArrayOutputStream11.toByteArray();
                }
            }
            case 11: {
                final io.sentry.x4 value4 = (io.sentry.x4) this.payload;
                try (final ByteArrayOutputStream byteArrayOutputStream10 = new ByteArrayOutputStream(); final BufferedWriter bufferedWriter10 = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream10, io.sentry.k5.d))) {
                    ((io.sentry.k1) this.target).e(value4, bufferedWriter10);
                    return byteArrayOutputStream10.toByteArray();
                }
            }
            case 10: {
                // Returns whatever VungleThreadPoolExecutor.Companion.a produces from the target
                // Callable and the payload function.
                return VungleThreadPoolExecutor.Companion.a((Callable) this.target, (Function0) this.payload);
            }
            case 9: {
                final ProtoStorageClient protoStorageClient2 = (ProtoStorageClient) this.target;
                final Parser parser = (Parser) this.payload;
                // Locking the client keeps this read from overlapping a case 8 write on the same
                // client.
                synchronized (protoStorageClient2) {
                    try (final FileInputStream openFileInput = protoStorageClient2.a.openFileInput(protoStorageClient2.b)) {
                        return (AbstractMessageLite) parser.parseFrom(openFileInput);
                    } catch (InvalidProtocolBufferException | FileNotFoundException ex) {
                        // A missing file or unparsable content is logged and yields null, while
                        // other I/O errors propagate out of call.
                        Logging.logi("Recoverable exception while reading cache: " + ex.getMessage());
                        return null;
                    }
                }
            }
            case 8: {
                final ProtoStorageClient protoStorageClient3 = (ProtoStorageClient) this.target;
                final AbstractMessageLite messageLite = (AbstractMessageLite) this.payload;
                synchronized (protoStorageClient3) {
                    // Mode 0 is Context.MODE_PRIVATE, so an existing file is replaced rather than
                    // appended to.
                    try (final FileOutputStream openFileOutput = protoStorageClient3.a.openFileOutput(protoStorageClient3.b, 0)) {
                        openFileOutput.write(messageLite.toByteArray());
                    }
                }
                // Returns the same message object that was written, not a copy read back from the
                // file.
                return messageLite;
            }
            case 7: {
                final LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                final String s = (String) this.payload;
                final AnimationListener failureListener = LottieAnimationView.o;
                // When lottieAnimationView.k is true, the asset is loaded with a key of asset_
                // plus its name, for example asset_intro.json for intro.json; otherwise the key is
                // null.
                if (lottieAnimationView.k) {
                    final Context context = lottieAnimationView.getContext();
                    final HashMap cache = CompositionFactory.cache;
                    return CompositionFactory.fromAsset(context, s, "asset_" + s);
                }
                return CompositionFactory.fromAsset(lottieAnimationView.getContext(), s, null);
            }
            // Cases 6 and 5 change the target's remote-config state and return null, because call
            // must still return an Object.
            case 6: {
                ((FirebaseRemoteConfig) this.target).i.setConfigSettings(
                        (FirebaseRemoteConfigSettings) this.payload);
                return null;
            }
            case 5: {
                ((FirebaseRemoteConfig) this.target).i.setCustomSignals(((CustomSignals) this.payload).a);
                return null;
            }
            // Cases 4, 3 and 2 delegate bitmap loading: the media3 loader from a Uri, the media3
            // loader from bytes, and the exoplayer2 loader from a Uri.
            case 4: {
                return androidx.media3.datasource.DataSourceBitmapLoader.c(
                        (androidx.media3.datasource.DataSourceBitmapLoader) this.target, (Uri) this.payload);
            }
            case 3: {
                return androidx.media3.datasource.DataSourceBitmapLoader.a(
                        (androidx.media3.datasource.DataSourceBitmapLoader) this.target, (byte[]) this.payload);
            }
            case 2: {
                return DataSourceBitmapLoader.a((DataSourceBitmapLoader) this.target, (Uri) this.payload);
            }
            case 1: {
                final ConfigCacheClient configCacheClient = (ConfigCacheClient) this.target;
                final ConfigContainer configContainer = (ConfigContainer) this.payload;
                final HashMap instances = ConfigCacheClient.d;
                // Returns the result of writing the container through the client's b field.
                return configCacheClient.b.write(configContainer);
            }
            case 0: {
                // Returns what AndroidDiagnosticEventRepository.a gives for the target repository
                // and the payload list.
                return AndroidDiagnosticEventRepository.a((AndroidDiagnosticEventRepository) this.target, (List) this.payload);
            }
            default: {
                final ScreenshotEventProcessor screenshotEventProcessor = (ScreenshotEventProcessor) this.target;
                final Bitmap bitmap = (Bitmap) this.payload;
                final ILogger logger = screenshotEventProcessor.b.getLogger();
                // A recycled bitmap can't be compressed, so it yields null without logging.
                if (!bitmap.isRecycled()) {
                    try {
                        try (final ByteArrayOutputStream byteArrayOutputStream3 = new ByteArrayOutputStream()) {
                            // The quality argument 0 has no effect on PNG, which is lossless; the
                            // bitmap is recycled right after, so callers must not use it once this
                            // case runs.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream3);
                            bitmap.recycle();
                            // An empty stream is logged at debug level and yields null instead of
                            // a zero-length array.
                            if (byteArrayOutputStream3.size() <= 0) {
                                logger.g(io.sentry.v5.DEBUG, "Screenshot is 0 bytes, not attaching the image.");
                                return null;
                            }
                            return byteArrayOutputStream3.toByteArray();
                        }
                    }
                    catch (Throwable t) {
                        // array is never assigned, so a compression failure also returns null
                        // after the error is logged.
                        logger.b(io.sentry.v5.ERROR, "Compressing bitmap failed.", t);
                        return array;
                    }
                }
                return null;
            }
        }
    }
}
