/*
 * Starts a download when a broadcast carrying KEY_DOWNLOAD_ID arrives. On devices without scoped
 * storage it first needs the write-storage permission; if that is missing it shows a long toast
 * and returns. Otherwise it runs downloadUseCase on IO through GlobalScope and cancels the
 * notification with id 16082021. The download keeps running after onReceive has returned. A null
 * intent skips the download but still cancels the notification.
 */
package ru.melronia.threads.downloader.receivers.download

import android.Manifest
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.main.App
import unnamed.DeviceUtils

class DownloadReceiver : BroadcastReceiver() {

    private val downloadUseCase by lazy {
        App.instance.workerComponent.downloadUseCase
    }

    private val permissionUseCase by lazy {
        App.instance.workerComponent.checkDownloadPermissionUseCase
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Without scoped storage, writing downloads needs the storage permission
        if (!DeviceUtils.isScopedStorage()) {
            if (ContextCompat.checkSelfPermission(
                    App.instance.applicationContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Toast.makeText(
                    App.instance.applicationContext,
                    App.instance.applicationContext.getString(R.string.exception_permission),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
        }

        if (intent != null) {
            // A missing extra throws here, before any work is launched.
            val downloadId = intent.getStringExtra("KEY_DOWNLOAD_ID")!!
            GlobalScope.launch(Dispatchers.IO) {
                downloadUseCase(downloadId)
            }
        }

        val notificationManager = App.instance.applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.cancel(16082021)
    }
}
