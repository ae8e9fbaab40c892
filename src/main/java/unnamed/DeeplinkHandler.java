/*
 * Handles three kinds of deep link, chosen by the mode fixed at construction: store links are
 * rebuilt as an https /d link and opened in the store app, calendar links open an insert-event
 * chooser, and any other mode downloads a picture. accepts checks whether a Uri fits the current
 * mode, and handle carries it out. Each handle path reports its outcome to the ResultCallback,
 * either directly through DeeplinkReporter or, after a download is queued, later through a
 * registered receiver.
 */
package unnamed;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Date;

public final class DeeplinkHandler implements DeeplinkHandlerContract {
  /**
   * Mode 0 means store links, 1 means calendar events, and any other value means picture
   * downloads; accepts and handle both switch on it.
   */
  public final int mode;

  /**
   * Uses the store-link mode.
   */
  public DeeplinkHandler() {
    this.mode = 0;
  }

  /**
   * Only handlerRegistry is kept, and it becomes the mode.
   */
  public DeeplinkHandler(ElementKeyImpl elementKey, Object object, int handlerRegistry) {
    this.mode = handlerRegistry;
  }

  @Override
  public void handle(Context context, Uri uri, ResultCallback resultCallback) {
    // Stays FAILED on every path that does not succeed, so failures report this value.
    OpenResult result = OpenResult.FAILED;
    switch (mode) {
      case 0:
        Uri.Builder builder =
            new Uri.Builder().scheme("https").authority("play.google.com").path("/d");
        // The incoming link's query parameters are copied into the new https /d link according to
        // UriParams.DEFAULT.
        BitmapUtils.copyQueryParameters(builder, uri, UriParams.DEFAULT);
        Uri build = builder.build();
        try {
          // Opens the Play Store overlay for an inline install
          Intent intent = new Intent("android.intent.action.VIEW", build);
          intent.setPackage("com.android.vending");
          intent.putExtra("overlay", true);
          intent.putExtra("callerId", context.getPackageName());
          // If no activity can handle the intent, nothing is started and the result stays FAILED.
          if (intent.resolveActivity(context.getPackageManager()) != null) {
            // An Activity context launches with request code 0 through startActivityForResult; any
            // other context uses a plain start.
            if (context instanceof Activity) {
              ((Activity) context).startActivityForResult(intent, 0);
            } else {
              context.startActivity(intent);
            }
            result = new OpenResult(true, InstallMode.InlineInstall);
          }
        } catch (Throwable th) {
        }
        // Any Throwable from the launch is swallowed, so the callback is still reported exactly
        // once.
        DeeplinkReporter.report(result, resultCallback);
        return;
      case 1:
        CalendarEvent calendarEvent = null;
        try {
          String queryParameter = uri.getQueryParameter("eventJson");
          // eventJson is URI-decoded before parsing; a missing parameter or a parse error leaves
          // calendarEvent null.
          calendarEvent = CalendarEventParser.parse(Uri.decode(queryParameter));
        } catch (Exception e) {
          ErrorLog.log("MraidNativeFeatureUrlParser", e);
        }
        if (calendarEvent == null) {
          AppLog.logger.log("MraidCalendarDeeplinkProcessor", "processUrl (mraidCalendarEvent is null)",
              4);
          DeeplinkReporter.report(result, resultCallback);
          return;
        }
        Intent data = new Intent("android.intent.action.INSERT")
            .setData(CalendarContract.Events.CONTENT_URI);
        data.putExtra("title", calendarEvent.title);
        // begin is used without a null check, so the parser must always set it; the later fields
        // become extras only when they are non-null.
        data.putExtra("beginTime", calendarEvent.begin.getTime());
        Date date = calendarEvent.end;
        if (date != null) {
          data.putExtra("endTime", date.getTime());
        }
        String str = calendarEvent.description;
        if (str != null) {
          data.putExtra("description", str);
        }
        String str2 = calendarEvent.location;
        if (str2 != null) {
          data.putExtra("eventLocation", str2);
        }
        String str3 = calendarEvent.status;
        if (str3 != null) {
          // "confirmed" maps to 1 and "cancelled" to 2; any other text, such as "tentative", maps
          // to 0.
          data.putExtra("eventStatus",
              str3.equals("confirmed") ? 1 : str3.equals("cancelled") ? 2 : 0);
        }
        String str4 = calendarEvent.transparency;
        if (str4 != null) {
          // "transparent" maps to 1 and "opaque" to 0; any other value maps to 2.
          data.putExtra("availability", str4.equals("transparent") ? 1
              : str4.equals("opaque") ? 0 : 2);
        }
        String str5 = calendarEvent.recurrence;
        if (str5 != null) {
          data.putExtra("rrule", str5);
        }
        Intent createChooser = Intent.createChooser(data, "");
        createChooser.setFlags(268435456);
        try {
          // The chooser starts from the application context, not the context that was passed in.
          context.getApplicationContext().startActivity(createChooser);
          // OPENED is reported as soon as the chooser launches, not when an event is saved.
          DeeplinkReporter.report(OpenResult.OPENED, resultCallback);
          return;
        } catch (Exception e2) {
          CrashReporter.report(e2);
          DeeplinkReporter.report(result, resultCallback);
          return;
        }
      default:
        Uri uri2 = null;
        try {
          String queryParameter2 = uri.getQueryParameter("url");
          // The url parameter is decoded and then parsed; a failure leaves uri2 null, which
          // reports FAILED.
          uri2 = Uri.parse(Uri.decode(queryParameter2));
        } catch (Exception e3) {
          ErrorLog.log("MraidNativeFeatureUrlParser", e3);
        }
        if (uri2 == null) {
          AppLog.logger.log("MraidStorePictureDeeplinkProcessor", "processUrl (storePictureUri is null)",
              4);
          DeeplinkReporter.report(result, resultCallback);
          return;
        }
        Context applicationContext = context.getApplicationContext();
        Context applicationContext2 = applicationContext.getApplicationContext();
        // -1 means no download was queued; it stays -1 if the service is missing or enqueue
        // throws.
        long j = -1;
        try {
          DownloadManager downloadManager = null;
          try {
            // Lookup errors are swallowed, so downloadManager stays null and nothing is queued.
            Object systemService = applicationContext2.getSystemService("download");
            downloadManager =
                systemService instanceof DownloadManager ? (DownloadManager) systemService : null;
          } catch (Throwable th) {
          }
          if (downloadManager != null) {
            DownloadManager.Request uri3 =
                new DownloadManager.Request(uri2).setNotificationVisibility(1);
            j = downloadManager.enqueue(uri3);
          }
        } catch (Exception e4) {
          CrashReporter.report(e4);
        }
        if (j != -1) {
          // No report is made here; ReceiverCallback gets the outcome once a DOWNLOAD_COMPLETE
          // broadcast arrives.
          ReceiverRegistrar.register(applicationContext2, new ReceiverCallback(resultCallback, 2),
              new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
          return;
        }
        DeeplinkReporter.report(result, resultCallback);
        return;
    }
  }

  @Override
  public boolean accepts(Uri uri) {
    switch (mode) {
      case 0:
        try {
          String scheme = uri.getScheme();
          if (scheme != null && scheme.equals("market")) {
            if (!StringUtils.areEqual(uri.getHost(), "details")
                || !uri.getQueryParameterNames().contains("id")) {
              return false;
            }
          } else if (StringUtils.areEqual(uri.getHost(), "play.google.com")
              && uri.getQueryParameterNames().contains("id")) {
            // The web form needs an id parameter plus path /d or /store/apps/details, so
            // /store/apps/dev?id=x is rejected.
            if (!StringUtils.areEqual(uri.getPath(), "/d")) {
              if (!StringUtils.areEqual(uri.getPath(), "/store/apps/details")) {
                return false;
              }
            }
          } else {
            return false;
          }
          return true;
        } catch (Throwable th) {
          // Any exception while reading the Uri counts as not accepted.
          return false;
        }
      case 1:
        // The scheme must match exactly, case included; a null scheme gives false because equals
        // is called on the literal.
        return "calendar".equals(uri.getScheme());
      default:
        return "storePicture".equals(uri.getScheme());
    }
  }
}
