package unnamed

import androidx.core.app.NotificationManagerCompat
import ru.melronia.threads.downloader.main.App

/** Whether the user lets the app show notifications. */
object BuildConfigFlags {
    /**
     * Asked anew on each read, so a change in the system settings shows at once.
     */
    val notificationsEnabled: Boolean
        get() = NotificationManagerCompat.from(App.instance).areNotificationsEnabled()
}
