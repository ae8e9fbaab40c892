/*
 * Routes debug and error messages through one shared DownloadDao tagged "MraidLog", at levels 1
 * and 4.
 */
package unnamed;

public abstract class MraidLogger {
   public static final DownloadDao LOGGER = new DownloadDao("MraidLog");

   public static void logDebug(String tag, String message, Object... args) {
      LOGGER.log(tag, message, 1, args);
   }

   public static void logError(String tag, String message, Object... args) {
      LOGGER.log(tag, message, 4, args);
   }
}
