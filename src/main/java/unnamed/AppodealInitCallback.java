package unnamed;

import android.util.Log;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Collection;
import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List<ApdInitializationError> list) {
        // Errors are logged only when the remote flag is on and the list is non-empty; otherwise
        // nothing is reported.
        if (AppConfig.getInstance().getValues().getBoolean("LOGGING_ADS_ENABLED") && list != null && !((Collection<?>) list).isEmpty()) {
            for (Object obj : (Iterable<?>) list) {
                ApdInitializationError apdInitializationError = (ApdInitializationError) obj;
                String str;
                // Order matters: the SDK configuration case is checked before NonCritical, and
                // unknown subtypes fall back to class name plus message.
                if (apdInitializationError instanceof ApdInitializationError.Critical) {
                    str = "Critical: " + ((ApdInitializationError.Critical) apdInitializationError).getDescription();
                } else if (apdInitializationError instanceof ApdInitializationError.InternalError.SdkConfigurationError) {
                    str = "Internal: SDK configuration error";
                } else if (apdInitializationError instanceof ApdInitializationError.NonCritical) {
                    ApdInitializationError.NonCritical nonCritical = (ApdInitializationError.NonCritical) apdInitializationError;
                    str = "NonCritical: " + nonCritical.getComponentName() + " " + nonCritical.getDescription();
                } else {
                    Class<?> cls = apdInitializationError.getClass();
                    String message = apdInitializationError.getMessage();
                    str = cls.getSimpleName() + ": " + message;
                }
                String str2 = "AdsManager:" + str;
                Log.d("FirebaseLogger", str2);
                FirebaseCrashlytics.getInstance().log(str2);
            }
            // One exception is reported per callback, after all errors are logged, so the details
            // sit in the Crashlytics log rather than in the exception.
            CrashReporter.report(new Exception("Appodeal init errors. See logs for details."));
        }
    }
}
