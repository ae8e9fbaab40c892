package unnamed

import android.os.Build

/** The storage model of the device. */
object DeviceUtils {
    /** Android 10 and later keep apps to scoped storage: no write permission is needed. */
    fun isScopedStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
