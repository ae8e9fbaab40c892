package ru.melronia.threads.downloader.core.data.config.remote.entity

/**
 * One in-app notice: an icon, a title, a comment and an optional button that opens buttonUrl.
 */
data class NotificationInfo(
    val iconUrl: String? = null,
    val title: String? = null,
    val comment: String? = null,
    val buttonTitle: String? = null,
    val buttonUrl: String? = null
)
