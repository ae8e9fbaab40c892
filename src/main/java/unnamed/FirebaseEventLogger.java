package unnamed;

import android.os.Bundle;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ParametersBuilder;

/**
 * Logs the outcome of network responses to Firebase Analytics.
 */
public final class FirebaseEventLogger {
    public static final FirebaseEventLogger instance = new FirebaseEventLogger();
    /**
     * Analytics is fetched once when the class is loaded, so Firebase must be set up by then.
     */
    public static final FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
    public static final boolean enabled;

    static {
        // enabled is always true, so both methods always log.
        enabled = true;
    }

    /**
     * Logs a failure_response event. status_code and status_message are added only when they are
     * non-null.
     */
    public final void logFailureResponse(String requestName, String url, ErrorType3 errorType, Integer num, String str) {
        if (FirebaseEventLogger.enabled) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            parametersBuilder.param("request_name", requestName);
            parametersBuilder.param("url", url);
            parametersBuilder.param("error_type", errorType.name());
            // authorized is always sent as the string "false".
            parametersBuilder.param("authorized", String.valueOf(false));
            if (num != null) {
                parametersBuilder.param("status_code", num.intValue());
            }
            if (str != null) {
                parametersBuilder.param("status_message", str);
            }
            Bundle bundle = parametersBuilder.getBundle();
            analytics.logEvent("failure_response", bundle);
        }
    }

    /**
     * Logs a success_response event with the same parameters as a failure, except error_type.
     */
    public final void logSuccessResponse(String requestName, String url, Integer num, String str) {
        if (FirebaseEventLogger.enabled) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            parametersBuilder.param("request_name", requestName);
            parametersBuilder.param("url", url);
            parametersBuilder.param("authorized", String.valueOf(false));
            if (num != null) {
                parametersBuilder.param("status_code", num.intValue());
            }
            if (str != null) {
                parametersBuilder.param("status_message", str);
            }
            Bundle bundle = parametersBuilder.getBundle();
            analytics.logEvent("success_response", bundle);
        }
    }
}
