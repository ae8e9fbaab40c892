package ru.melronia.threads.downloader.core.data.config.remote.entity

/**
 * The in-app notices screen of the remote config value NOTIFICATIONS_INFO (JSON): its title,
 * whether ads show on it, and its notices.
 */
data class NotificationsInfo(
    val title: String? = null,
    val adsVisible: Boolean? = null,
    val notifications: List<NotificationInfo>? = null
)
