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

    fun reporter(): Logger = this

    fun record(throwable: Throwable) {
        Log.e("Downloader", "recorded error", throwable)
    }

    companion object {
        @JvmField
        val instance = Logger()

        @JvmField
        val defaultConfig = Supplier { instance }
    }
}
