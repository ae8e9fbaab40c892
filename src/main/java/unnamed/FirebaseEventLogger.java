/*
 * Sends request outcome events to Firebase Analytics through one shared analytics instance, and
 * builds the notification for a download that waits on the user. Both logging methods check the
 * static enabled flag, fill a ParametersBuilder with the request name and URL, add status code and
 * message only when present, and log the bundle under a fixed event name. buildNotification wires
 * PendingIntents to MainActivity and DownloadReceiver.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ParametersBuilder;

import ru.melronia.threads.downloader.R;
import ru.melronia.threads.downloader.receivers.download.DownloadReceiver;
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity;

public final class FirebaseEventLogger {
    public static final FirebaseEventLogger instance = new FirebaseEventLogger();
    public static final FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
    /**
     * Set to true in the static initializer; when false, both logging methods return without
     * logging anything.
     */
    public static final boolean enabled;

    static {
        enabled = true;
    }

    public final void logFailureResponse(String requestName, String url, RequestErrorType errorType, Integer statusCode, String statusMessage) {
        if (FirebaseEventLogger.enabled) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            parametersBuilder.param("request_name", requestName);
            parametersBuilder.param("url", url);
            // The enum constant's name is logged, so renaming a RequestErrorType constant changes
            // the reported value.
            parametersBuilder.param("error_type", errorType.name());
            // Always logged as the string "false", not as a boolean parameter.
            parametersBuilder.param("authorized", String.valueOf(false));
            // A null status code or message omits that key entirely instead of logging an empty
            // value.
            if (statusCode != null) {
                parametersBuilder.param("status_code", statusCode.intValue());
            }
            if (statusMessage != null) {
                parametersBuilder.param("status_message", statusMessage);
            }
            analytics.logEvent("failure_response", parametersBuilder.getBundle());
        }
    }

    public final void logSuccessResponse(String requestName, String url, Integer statusCode, String statusMessage) {
        if (FirebaseEventLogger.enabled) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            parametersBuilder.param("request_name", requestName);
            parametersBuilder.param("url", url);
            parametersBuilder.param("authorized", String.valueOf(false));
            if (statusCode != null) {
                parametersBuilder.param("status_code", statusCode.intValue());
            }
            if (statusMessage != null) {
                parametersBuilder.param("status_message", statusMessage);
            }
            // Carries the same fields as failure_response except error_type.
            analytics.logEvent("success_response", parametersBuilder.getBundle());
        }
    }

    /**
     * The notification of a download that waits for the user: a tap opens the app. With a delete
     * intent it offers firstAction (the download runs again, DownloadReceiver) and secondAction
     * (deleteIntent); without one, secondAction opens the choice of the download's media.
     */
    public static Notification buildNotification(Context context, Intent deleteIntent, String downloadId, String title,
                                                 String text, String firstAction, String secondAction) {
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent, and
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        Intent main = new Intent(context, MainActivity.class);
        // Without a delete intent it is the "choose media" notification: the app opens the choice.
        if (deleteIntent == null) main.putExtra("KEY_DOWNLOAD_ID", downloadId);
        // downloadId.hashCode() is the request code, so each download gets its own PendingIntent;
        // a null downloadId throws NullPointerException here.
        PendingIntent open = PendingIntent.getActivity(context, downloadId.hashCode(), main, flags);
        androidx.core.app.NotificationCompat.Builder builder = ForegroundNotificationWorkerKt.notificationBuilder(context, R.drawable.ic_downloads, title, text)
                .setContentIntent(open)
                .setAutoCancel(true);
        if (deleteIntent != null) {
            Intent download = new Intent(context, DownloadReceiver.class).putExtra("KEY_DOWNLOAD_ID", downloadId);
            builder.addAction(0, firstAction, PendingIntent.getBroadcast(context, downloadId.hashCode(), download, flags));
            // The +1 request code keeps the delete broadcast apart from the download broadcast
            // even if deleteIntent targets the same receiver.
            builder.addAction(0, secondAction, PendingIntent.getBroadcast(context, downloadId.hashCode() + 1, deleteIntent, flags));
        } else {
            // Reuses the content intent, so this action and a tap on the body both open
            // MainActivity carrying the download id.
            builder.addAction(0, secondAction, open);
        }
        return builder.build();
    }
}
