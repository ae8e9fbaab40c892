package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** The permissions the app asks for at its start: notifications, from Android 13 on. */
object PermissionUtils {
    /**
     * Below API 33 notifying needs no runtime permission, so it counts as held.
     */
    fun hasPermissions(context: Context): Boolean = Build.VERSION.SDK_INT < 33 ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
}
