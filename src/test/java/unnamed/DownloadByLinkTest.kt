/*
 * Runs the app's download path end to end under Robolectric. Before each test, a PostSiteServer is
 * started over a posts.json and two media files written to the cache folder, and the app's
 * post-site address is set to it. Tests share or type a link, wait for DownloadWorker jobs in
 * WorkManager to end, then check the saved files, notifications and database rows. WorkManager
 * outlives a test, so only jobs not seen at setup are counted.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.button.MaterialButton
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.core.data.database.AppDatabase
import ru.melronia.threads.downloader.core.domain.entity.download.MediaResourcesInfo
import ru.melronia.threads.downloader.main.App
import ru.melronia.threads.downloader.screens.activity.share.ShareUrlActivity
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity
import ru.melronia.threads.downloader.services.download.worker.DownloadWorker
import site.PostSiteServer

/**
 * The download of a post's media by link, against the post site's stand-in serving data made here:
 * one post with a photo and a video.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadByLinkTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Patterned bytes of different lengths, so each saved file can be matched to its source byte
     * for byte.
     */
    private val photo = ByteArray(3000) { (it % 7).toByte() }
    private val video = ByteArray(5000) { (it % 11).toByte() }
    private lateinit var server: PostSiteServer
    private lateinit var earlierWork: Set<java.util.UUID>

    @Before
    fun startSite() {
        // The app's database outlives a test.
        Thread { AppDatabase.database.clearAllTables() }.run { start(); join() }
        val folder = File(app.cacheDir, "site").apply { mkdirs() }
        File(folder, "photo.jpg").writeBytes(photo)
        File(folder, "video.mp4").writeBytes(video)
        File(folder, "posts.json").writeText(
            """{"posts": [{"code": "DxAbc12", "username": "someone", "name": "Some One", "caption": "Two views",
               "media": [{"id": "m1", "file": "photo.jpg", "format": "jpg", "isVideo": false, "width": 10, "height": 10},
                         {"id": "m2", "file": "video.mp4", "format": "mp4", "isVideo": true, "width": 20, "height": 20}]}],
               "shares": {"s1": "DxAbc12"}}"""
        )
        server = PostSiteServer(File(folder, "posts.json"), 0)
        // WorkerComponent's client reads this key, so the app's requests go to the local server.
        PreferencesHolder.instance.get().store.putPreference("http://127.0.0.1:${server.port()}/", "KEY_POST_SITE_URL")
        // The tests expect both media of a post to be saved under this mode.
        PreferencesHolder.instance.get().store.putPreference("ALL", "KEY_DOWNLOAD_MULTIPLE_MEDIA_MODE")
        // The permission is granted here; the test that needs it missing denies it again.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // What the manifest's startup provider does on a device.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // Jobs already known at this point are left out of every count.
        earlierWork = downloads().map { it.id }.toSet()
    }

    @After
    fun stopSite() = server.stop()

    private fun share(text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        Robolectric.buildActivity(ShareUrlActivity::class.java, intent).setup()
        // A share is expected to start exactly one new download.
        awaitDownloads(1)
    }

    private fun downloads(): List<WorkInfo> =
        WorkManager.getInstance(app).getWorkInfosByTag(DownloadWorker::class.java.name).get()

    /** Waits until count downloads were run in this test and all ended. */
    private fun awaitDownloads(count: Int) {
        // At most 500 rounds, each idling the main looper 50 ms and then sleeping 20 ms, so about
        // 10 s of real sleep before failing.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val work = downloads().filter { it.id !in earlierWork }
            // The count must match exactly: with more new jobs than count this never returns and
            // ends in the error.
            if (work.size == count && work.all { it.state.isFinished }) return
            Thread.sleep(20)
        }
        error("the download did not end")
    }

    private fun savedFiles() = savedFiles(app)

    private fun notificationTexts(): List<String> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence("android.text").toString() }

    /**
     * A count of 1 means one stored post row for user 'someone'.
     */
    private fun postRows(): Long = AppDatabase.database.openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM Post JOIN PostInfo ON Post.postInfoId = PostInfo.id WHERE PostInfo.username = 'someone'")
        .use { it.moveToFirst(); it.getLong(0) }

    @Test
    fun sharedTextWithAPostLinkSavesItsPhotoAndVideo() {
        // The link sits among other words, so it has to be found within the text.
        share("Look: https://www.threads.net/@someone/post/DxAbc12 nice")

        val files = savedFiles()
        assertEquals(2, files.size)
        // The assertions need the files in the post's media order, photo first.
        assertArrayEquals(photo, files[0].readBytes())
        assertArrayEquals(video, files[1].readBytes())
        assertEquals(1L, postRows())
        assertTrue(app.getString(R.string.notification_downloaded_complete) in notificationTexts())
    }

    @Test
    fun theSameLinkFromTheMainScreenIsAlreadyDownloadedAndItsActionsWork() {
        // In posts.json, share s1 names post DxAbc12, so the link typed below points to the same
        // post.
        share("https://www.threads.net/s/share/s1")
        assertEquals(2, savedFiles().size)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.link_field).setText("https://www.threads.net/@someone/post/DxAbc12")
        activity.findViewById<MaterialButton>(R.id.button_download).performClick()
        awaitDownloads(2)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // 16082021 is also the id that cancelNotificationUseCase cancels.
        val notification = manager.getNotification(16082021)
        assertEquals(app.getString(R.string.already_downloaded_all), notification.extras.getCharSequence("android.text").toString())
        assertEquals(2, savedFiles().size)

        // Download runs the download again, whole.
        notification.actions[0].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // Sending the Download action gives a third job, two more files and the notification
        // cancelled.
        awaitDownloads(3)
        assertEquals(4, savedFiles().size)
        assertNull(manager.getNotification(16082021))

        // Delete drops the download's records.
        val delete = notification.actions[1].actionIntent
        // The delete PendingIntent's saved Intent carries the id of the download to drop.
        val downloadId = shadowOf(delete).savedIntent.getStringExtra("KEY_DOWNLOAD_ID")!!
        val rows = { AppDatabase.database.openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM DownloadInfo WHERE downloadId = ?", arrayOf(downloadId)).use { it.moveToFirst(); it.getLong(0) } }
        assertEquals(1L, rows())
        delete.send()
        shadowOf(Looper.getMainLooper()).idle()
        // send() does not wait for the delete, so rows are polled up to 100 times, 20 ms apart.
        repeat(100) { if (rows() > 0) Thread.sleep(20) }
        assertEquals(0L, rows())
    }

    @Test
    fun withoutTheNotificationPermissionTheSharedLinkGoesToTheMainScreen() {
        // With the permission denied, the share starts MainActivity with the link instead of a
        // download.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val link = "https://www.threads.net/@someone/post/DxAbc12"
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        val share = Robolectric.buildActivity(ShareUrlActivity::class.java, intent).setup().get()
        // The intent ShareUrlActivity started builds the main screen, which puts the link in its
        // field.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(share).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(link, main.findViewById<EditText>(R.id.link_field).text.toString())
        assertTrue(downloads().none { it.id !in earlierWork })
    }

    @Test
    fun aMediaIsSavedFromTheNextFileWhenTheNewestFailsAndFailsWhenAllDo() = runBlocking {
        // The server serves the media files under /media/; gone.jpg is never written.
        val files = "http://127.0.0.1:${server.port()}/media/"
        // The app's own MediaDownloader is called directly, with no worker.
        val downloader = (app as App).workerComponent.mediaDownloader.value
        val params = DownloadFileParams("photo", ThumbnailType.PHOTO) {}
        // The last file given is the newest and is tried first.
        val saved = downloader.downloadFromUrls(
            listOf(MediaResourcesInfo(files + "photo.jpg", "jpg", 10, 10), MediaResourcesInfo(files + "gone.jpg", "jpg", 20, 20)), params
        )
        // gone.jpg is tried first and fails, so photo.jpg is the file that is saved.
        assertEquals(files + "photo.jpg", saved.result()!!.media.url)
        assertArrayEquals(photo, savedFiles().single().readBytes())

        val failed = downloader.downloadFromUrls(listOf(MediaResourcesInfo(files + "gone.jpg", "jpg", 20, 20)), params)
        // With no file left to try, the result is a FailureResult holding the server's 404 as an
        // HttpException, and nothing more is saved.
        assertEquals(404, ((failed as FailureResult).error as HttpException).code())
        assertEquals(1, savedFiles().size)
    }

    /** The shared text ends as error: its notification (title and message), its stored row, no file. */
    private fun assertSharedTextEndsWith(text: String, error: DownloadInfoError, title: Int, message: Int) {
        share(text)
        // single() requires exactly one notification to have been posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(title), notification.extras.getCharSequence("android.title").toString())
        assertEquals(app.getString(message), notification.extras.getCharSequence("android.text").toString())
        // The first DownloadInfo row's error column holds the enum's name.
        val stored = AppDatabase.database.openHelper.readableDatabase.query("SELECT error FROM DownloadInfo")
            .use { it.moveToFirst(); it.getString(0) }
        assertEquals(error.name, stored)
        assertTrue(savedFiles().isEmpty())
    }

    @Test
    fun textWithNoLinkIsAnInvalidLink() = assertSharedTextEndsWith(
        "no link here", DownloadInfoError.INVALID_URL_ERROR, R.string.error_title_invalid_url, R.string.error_invalid_url
    )

    /**
     * This profile link matches neither the post nor the share pattern of UrlTypeDetector.
     */
    @Test
    fun aLinkOfAnUnknownKindIsNotSupported() = assertSharedTextEndsWith(
        "https://www.threads.net/@someone", DownloadInfoError.UNSUPPORTED_URL_ERROR, R.string.error_title_download, R.string.error_unsupported_url
    )

    /**
     * Gone1 is absent from posts.json, so the site has no such post.
     */
    @Test
    fun aPostTheSiteDoesNotHaveIsNotFound() = assertSharedTextEndsWith(
        "https://www.threads.net/@someone/post/Gone1", DownloadInfoError.NOT_FOUND_ERROR, R.string.error_title_download, R.string.error_not_found
    )
}
