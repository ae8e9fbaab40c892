package unnamed

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.gms.tasks.Task
import ru.melronia.threads.downloader.main.App

/** The in-app update through the store's update service: its manager, and the update found. */
class AppUpdateViewModel : BaseViewModel() {
    /**
     * Made from the application, so the manager holds no activity while the view model lives.
     */
    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(App.instance)

    /** Asks the store for the app's update, anew on each read. */
    val appUpdateInfoTask: Task<AppUpdateInfo> get() = appUpdateManager.appUpdateInfo

    /** The update found available (SwitchCallback cases 0 and 1). */
    var updateInfo: AppUpdateInfo? = null
}
