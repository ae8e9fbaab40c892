/*
 * Turns an ErrorCategory into its notification title through the given Context.
 */
package unnamed

import android.content.Context
import ru.melronia.threads.downloader.R

/** The title of a download error notification. */
object ErrorTitles {
    /**
     * Each of the two categories has its own title.
     */
    fun get(category: ErrorCategory, context: Context): String = context.getString(
        when (category) {
            ErrorCategory.INVALID_URL_ERROR -> R.string.error_title_invalid_url
            ErrorCategory.DOWNLOAD_ERROR -> R.string.error_title_download
        }
    )
}
