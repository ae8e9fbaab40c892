package unnamed

import android.app.Activity
import android.os.Build
import androidx.core.view.WindowCompat

/**
 * Window set-up shared by the activities.
 */
object ActivityUtils {
    /**
     * Lays the content out behind the system bars; from API 35 the system does so itself.
     */
    @JvmStatic
    fun setUp(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // With false, the window no longer insets the content, so views must apply the system
            // bar insets themselves.
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        }
    }
}
