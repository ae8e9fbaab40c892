package unnamed

import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.main.App

/** What a user can do about an error. */
enum class ErrorAction {
    REPORT_ERROR,
    SHOW_THROWABLE
}

/** The words of the action's button. */
fun ErrorAction.displayText(): String = App.instance.getString(
    when (this) {
        // Reads strings through App.instance, so it works only once the application exists.
        ErrorAction.REPORT_ERROR -> R.string.error_action_report
        ErrorAction.SHOW_THROWABLE -> R.string.error_action_details
    }
)
