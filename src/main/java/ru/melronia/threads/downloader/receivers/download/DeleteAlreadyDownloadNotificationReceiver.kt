package ru.melronia.threads.downloader.receivers.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.melronia.threads.downloader.main.App

/**
 * Deletes a stored download record by id and dismisses its notification. The work runs on IO, so
 * onReceive returns at once.
 */
class DeleteAlreadyDownloadNotificationReceiver : BroadcastReceiver() {

    private val deleteUseCase by lazy {
        App.instance.workerComponent.databaseAlreadyDownloadDeleteUseCase
    }

    private val cancelNotificationUseCase by lazy {
        App.instance.workerComponent.cancelNotificationUseCase
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        if (intent != null) {
            // A missing id extra throws a NullPointerException here.
            val downloadId = intent.getStringExtra("KEY_DOWNLOAD_ID")!!
            // GlobalScope is not tied to the receiver, so the delete can finish after onReceive
            // returns.
            GlobalScope.launch(Dispatchers.IO) {
                deleteUseCase(downloadId)
            }
            cancelNotificationUseCase()
        }
    }
}
