/*
 * One class implementing many unrelated callback interfaces, where the kind code chosen at
 * construction selects behaviour in extract, createExtractors and then. The remaining interface
 * methods ignore kind and forward to fixed helpers or log a fixed message. Static helpers cast or
 * type-test platform objects, or build an exception message by appending arguments to a prefix and
 * throw it.
 */
package unnamed;

import android.adservices.topics.EncryptedTopic;
import android.adservices.topics.Topic;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.media.MediaDrm;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.vungle.ads.internal.util.FileUtility;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class MultiCallbackAdapter2 implements FileUtility.ObjectInputStreamProvider, LibraryVersionComponent.VersionExtractor, OnFailureListener, OnSuccessListener, SuccessContinuation, ContainerExtractorFactory, Bundleable.Creator, ActivityResultCallback, Function, LazyRegistry {
    /**
     * Read by extract (1, 2, 3, other), createExtractors (10, other) and then (7, 8, other); the
     * other methods ignore it.
     */
    public final int kind;

    public MultiCallbackAdapter2(final int kind) {
        this.kind = kind;
    }

    @Override
    public ObjectInputStream provideObjectInputStream(final InputStream stream) throws IOException {
        return FileUtility.a(stream);
    }

    @Override
    public String extract(final Object value) {
        // The argument must be a Context; any other type throws ClassCastException here.
        final Context context = (Context) value;
        switch (this.kind) {
            case 1 -> {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // Reports the target SDK level as text, or an empty string when application info
                // is unavailable.
                final String targetSdk = applicationInfo == null ? "" : String.valueOf(applicationInfo.targetSdkVersion);
                return targetSdk;
            }
            case 2 -> {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // Same as above for the minimum SDK level.
                final String minSdk = applicationInfo == null ? "" : String.valueOf(applicationInfo.minSdkVersion);
                return minSdk;
            } case 3 -> {
                String deviceType;
                // Features are checked in a fixed order and the first match wins, television
                // before watch before automotive; a device matching none returns an empty string.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    deviceType = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    deviceType = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    deviceType = "auto";
                } else if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    deviceType = "embedded";
                } else {
                    deviceType = "";
                }
                return deviceType;
            }
            default -> {
                // Any kind outside 1 to 3 reports this app's installer package; a null installer
                // gives an empty string, otherwise the name passes through
                // FirebaseCommonRegistrar.a.
                final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                final String installer = installerPackageName == null ? "" : FirebaseCommonRegistrar.a(installerPackageName);
                return installer;
            }
        }
    }

    @Override
    public ContainerExtractor[] createExtractors() {
        switch (this.kind) {
            // Kind 10 supplies one ExtractorTen; every other kind supplies one ExtractorDefault.
            case 10 -> {
                return new ContainerExtractor[]{new ExtractorTen()};
            }
            default -> {
                return new ContainerExtractor[]{new ExtractorDefault()};
            }
        }
    }

    @Override
    public Object apply(final Object value) {
        // apply, onActivityResult, fromBundle and get ignore kind and forward to fixed helpers.
        return FunctionUtils.c(value);
    }

    @Override
    public void onActivityResult(final Object result) {
        FullScreenWebViewDisplay.j((ActivityResult) result);
    }

    @Override
    public Bundleable fromBundle(final Bundle bundle) {
        return Format.a(bundle);
    }

    @Override
    public Object get() {
        return DensityUtils.createInstance();
    }

    @Override
    public Task then(final Object value) {
        // Each branch casts the input, a ConfigContainer for 7 and a FetchResponse otherwise, then
        // returns an already completed task with a null result; a wrong input type throws
        // ClassCastException.
        switch (this.kind) {
            case 7 -> {
                final ConfigContainer container = (ConfigContainer) value;
                final Task task = Tasks.forResult(null);
                return task;
            }
            case 8 -> {
                final ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) value;
                final Task task = Tasks.forResult(null);
                return task;
            }
            default -> {
                final ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) value;
                final Task task = Tasks.forResult(null);
                return task;
            }
        }
    }

    @Override
    public void onFailure(final Exception exception) {
        // Logs the failure at error level with the exception attached.
        Logger.getLogger().e("Error fetching settings.", exception);
    }

    @Override
    public void onSuccess(final Object value) {
        // The success value must be a String; it is appended to the log line.
        Logging.logi("Starting InAppMessaging runtime with Installation ID " + (String) value);
    }

    /**
     * Unchecked casts: a value of another type throws ClassCastException, while null passes
     * through.
     */
    public static Topic asTopic(final Object value) {
        return (Topic) value;
    }

    public static EncryptedTopic asEncryptedTopic(final Object value) {
        return (EncryptedTopic) value;
    }

    public static ApplicationExitInfo asApplicationExitInfo(final Object value) {
        return (ApplicationExitInfo) value;
    }

    public static MediaDrm.PlaybackComponent asPlaybackComponent(final Object value) {
        return (MediaDrm.PlaybackComponent) value;
    }

    /**
     * These type tests return false for null as well as for other types.
     */
    public static boolean isJoinOrSplitGesture(final Object value) {
        return value instanceof JoinOrSplitGesture;
    }

    public static boolean isSelectGesture(final Object value) {
        return value instanceof SelectGesture;
    }

    public static boolean isRemoveSpaceGesture(final Object value) {
        return value instanceof RemoveSpaceGesture;
    }

    public static RemoveSpaceGesture asRemoveSpaceGesture(final Object value) {
        return (RemoveSpaceGesture) value;
    }

    public static void throwIllegalArgument(Object first, Object second, Object third, Object fourth, String message) {
        // The message is the prefix followed by each argument's string form in order, with no
        // separators; prefix "bad: " with arguments 1, 2, 3, 4 gives "bad: 1234".
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwIllegalArgumentDetailed(Object first, String message, Object second, Object third, Object fourth, Object fifth) {
        // Same concatenation, but here the prefix is the second parameter and five values are
        // appended.
        String text = new StringBuilder(message).append(first).append(second).append(third).append(fourth).append(fifth).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalArgumentShort(Object value, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalState(Object first, Object second, Object third, Object fourth, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString());
    }

    /**
     * Builds an IOException message the same way, then rethrows the exception unchecked so callers
     * need no throws clause.
     */
    public static void throwIoExceptionUnchecked(Object value, String message) {
        try {
            String text = new StringBuilder(message).append(value).toString();
            // Caught at once by the handler below and passed on to sneakyThrow.
            throw new IOException(text);
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this outer throw never runs; it only makes the
            // statement end the method.
            throw sneakyThrow(thrown);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception leaves without a throws
        // declaration.
        throw (T) thrown;
    }
}
