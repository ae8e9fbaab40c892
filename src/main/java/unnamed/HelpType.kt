package unnamed

import ru.melronia.threads.downloader.R

/** What the help tells (ARG_HELP_TYPE): an item of the help menu and a page of its details each. */
enum class HelpType(val title: Int) {
    /**
     * Declaration order is the order of the detail pages, which are found by ordinal.
     */
    DOWNLOAD_COPY_LINK(R.string.help_download_copy_link),
    DOWNLOAD_SHARE(R.string.help_download_share),
    REPORT_ERROR(R.string.help_report_error)
}
