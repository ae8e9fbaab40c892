/*
 * Handles the ad SDK's initialization result. When ad logging is enabled in the app configuration
 * and errors were reported, each error becomes a one-line description. That line goes to the
 * Android debug log and to the Crashlytics log, and then one exception is reported so the logged
 * lines travel with a single crash report.
 */
package unnamed;

import android.util.Log;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List<ApdInitializationError> list) {
        // Logging turned off, a null list or an empty list all mean nothing is logged and nothing
        // is reported.
        if (AppConfig.getInstance().getValues().getBoolean("LOGGING_ADS_ENABLED") && list != null && !list.isEmpty()) {
            for (ApdInitializationError error : list) {
                String description;
                if (error instanceof ApdInitializationError.Critical) {
                    description = "Critical: " + ((ApdInitializationError.Critical) error).getDescription();
                } else if (error instanceof ApdInitializationError.InternalError.SdkConfigurationError) {
                    description = "Internal: SDK configuration error";
                } else if (error instanceof ApdInitializationError.NonCritical) {
                    ApdInitializationError.NonCritical nonCritical = (ApdInitializationError.NonCritical) error;
                    description = "NonCritical: " + nonCritical.getComponentName() + " " + nonCritical.getDescription();
                } else {
                    // Any error type not matched above falls back to its simple class name and
                    // message.
                    description = error.getClass().getSimpleName() + ": " + error.getMessage();
                }
                String line = "AdsManager:" + description;
                Log.d("FirebaseLogger", line);
                FirebaseCrashlytics.getInstance().log(line);
            }
            // Reported once per callback, after every line has been logged, not once per error.
            CrashReporter.report(new Exception("Appodeal init errors. See logs for details."));
        }
    }
}
