package unnamed

import android.util.Log
import java.util.function.Supplier

/**
 * The app's log: steps of a download, and errors that are recorded and not thrown.
 */
class Logger {
    fun appendLog(message: String) {
        Log.i("Downloader", message)
    }

    fun log(message: String) = appendLog(message)

    /**
     * Returns this same instance, so every caller writes to one log.
     */
    fun reporter(): Logger = this

    fun record(throwable: Throwable) {
        Log.e("Downloader", "recorded error", throwable)
    }

    fun logError(throwable: Throwable) = record(throwable)

    fun logDownloadErrorIfNeed(exception: Throwable) = record(exception)

    companion object {
        @JvmField
        val instance = Logger()

        @JvmField
        val defaultConfig = Supplier { instance }
    }
}
