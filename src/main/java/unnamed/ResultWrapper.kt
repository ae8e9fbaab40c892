package unnamed

import android.app.Notification
import android.content.Context

/** The base of request results; notify shows a notification of the app under id. */
open class ResultWrapper {
    companion object {
        /**
         * JvmStatic lets Java call this on ResultWrapper itself, without going through Companion.
         */
        @JvmStatic
        fun notify(context: Context, id: Int, notification: Notification) = context.notifyNotification(id, notification)
    }
}
