/*
 * Runs real downloads through the app and checks what the downloads history, the notification and
 * the main page's running counter show. Before each test the database, saved files and WorkManager
 * ids are reset. The post site is then served behind a local HTTP front that passes requests on
 * but can hold some of them on the shared latch `release`. Shares go in through ShareUrlActivity,
 * and `share` waits for each download to finish or to start running. Each test releases the latch
 * itself once it has looked at a download held mid-way, and `stopSite` releases it again so no
 * handler thread stays blocked.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.core.data.database.AppDatabase
import ru.melronia.threads.downloader.screens.activity.share.ShareUrlActivity
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity
import ru.melronia.threads.downloader.services.download.worker.DownloadWorker
import site.PostSiteServer

/**
 * The downloads history and the main page's counter of running downloads, on downloads made
 * against the post site's stand-in: two done (a post each), one failed, one running (the site
 * keeps its page, or the second media of its post, waiting).
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsHistoryTest {
    /**
     * The test application whose cache holds the site's files and whose services and preferences
     * the app uses.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var site: PostSiteServer
    private lateinit var front: HttpServer
    /**
     * Held at one until a test counts it down; every request for DxSlow3 or Part.jpg blocks on it,
     * so those downloads stay running until then.
     */
    private val release = CountDownLatch(1)
    /**
     * Ids of download work that existed before this test; `works` leaves them out so that counts
     * cover only this test's downloads.
     */
    private lateinit var earlierWork: Set<java.util.UUID>

    @Before
    fun startSite() {
        // Room refuses to clear tables on the main thread, so this runs on its own thread; join
        // makes sure rows from earlier tests are gone before anything is shared.
        Thread { AppDatabase.database.clearAllTables() }.run { start(); join() }
        // The folder the site serves from: posts.json and the media files it names.
        val folder = File(app.cacheDir, "site").apply { mkdirs() }
        // Files saved by earlier tests would otherwise count in the later checks of file lengths.
        savedFiles(app).forEach { it.delete() }
        // 100 bytes whose values are their indices, so every saved copy of photo.jpg has length
        // 100.
        File(folder, "photo.jpg").writeBytes(ByteArray(100) { it.toByte() })
        // Builds one post's JSON: username "u" + code and one medium per file, with id "m" + code
        // + file name. For example, code DxOne1 with photo.jpg gives username uDxOne1 and medium
        // id mDxOne1photo.jpg.
        val post = { code: String, files: List<String> -> """{"code": "$code", "username": "u$code", "name": "N", "caption": "C",
            "media": [${files.joinToString { """{"id": "m$code$it", "file": "$it", "format": "jpg", "isVideo": false, "width": 1, "height": 1}""" }}]}""" }
        // Each listed post gets one medium, except DxPair5, which also has Part.jpg. Gone4, shared
        // later, is not listed, so reading it fails.
        val one = listOf("photo.jpg")
        File(folder, "posts.json").writeText(
            """{"posts": [${post("DxOne1", one)}, ${post("DxTwo2", one)}, ${post("DxSlow3", one)}, ${post("DxPair5", one + "Part.jpg")}], "shares": {}}"""
        )
        // `site.port()` is read per request below, so the front always forwards to wherever the
        // site listens.
        site = PostSiteServer(File(folder, "posts.json"), 0)
        // In front of the site, and of its media: passes every request on, but keeps the page of
        // DxSlow3 waiting, and Part.jpg after its first bytes.
        front = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // A cached pool gives each request its own thread, so a request parked on `release`
            // does not hold up the others.
            executor = Executors.newCachedThreadPool()
            createContext("/") { exchange ->
                if ("Slow" in exchange.requestURI.path) release.await()
                // Part.jpg never reaches the site. The front promises 9000 bytes and sends 10, so
                // the client has started the file but is waiting for the rest when the test looks.
                if ("Part" in exchange.requestURI.path) {
                    exchange.sendResponseHeaders(200, 9000)
                    exchange.responseBody.apply { write(ByteArray(10)); flush() }
                    // After release the exchange is closed with the body still short of its
                    // declared length; runCatching swallows any error from closing it that way.
                    release.await()
                    runCatching { exchange.close() }
                    return@createContext
                }
                // Same path and query on the site's port, so the site sees the request as the app
                // sent it.
                val connection = URL("http://127.0.0.1:${site.port()}${exchange.requestURI}").openConnection() as HttpURLConnection
                connection.requestMethod = exchange.requestMethod
                // Redirects are passed back to the app through the Location header below rather
                // than followed here.
                connection.instanceFollowRedirects = false
                exchange.requestHeaders.getFirst("Content-Type")?.let { connection.setRequestProperty("Content-Type", it) }
                if (exchange.requestMethod == "POST") {
                    connection.doOutput = true
                    connection.outputStream.use { exchange.requestBody.copyTo(it) }
                }
                // Responses of 400 or above are read from the error stream; a null stream becomes
                // an empty body.
                val body = ((if (connection.responseCode < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes() } ?: ByteArray(0))
                    .let { if ("/media/" in exchange.requestURI.path) it else String(it).replace(":${site.port()}/", ":${address.port}/").toByteArray() }
                connection.getHeaderField("Location")?.let { exchange.responseHeaders.add("Location", it) }
                connection.contentType?.let { exchange.responseHeaders.add("Content-Type", it) }
                // HttpServer treats a length of -1 as "no body"; 0 would mean a chunked body.
                exchange.sendResponseHeaders(connection.responseCode, if (body.isEmpty()) -1 else body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        // The app's requests for posts go to the front, not to the site directly.
        PreferencesHolder.instance.get().store.putPreference("http://127.0.0.1:${front.address.port}/", "KEY_POST_SITE_URL")
        // With mode ALL, DxPair5's two media are downloaded together instead of stopping to ask
        // which to save.
        PreferencesHolder.instance.get().store.putPreference("ALL", "KEY_DOWNLOAD_MULTIPLE_MEDIA_MODE")
        // Downloads post notifications that the test reads, and the main page asks for this
        // permission when it is missing.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // WorkManager can be initialized only once per process, and it outlives a test.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // `earlierWork` is not initialized yet here, so `works()` returns every download, and all
        // of them are recorded as earlier.
        earlierWork = works().map { it.id }.toSet()
    }

    @After
    fun stopSite() {
        // Frees any handler still waiting on the latch before the server stops, so no request
        // thread is left blocked.
        release.countDown()
        front.stop(0)
        site.stop()
    }

    /** The downloads of this test; WorkManager outlives a test. */
    private fun works(): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosByTag(DownloadWorker::class.java.name).get()
        .filter { !::earlierWork.isInitialized || it.id !in earlierWork }

    /** Shares text; then waits until the download ends, or with running only until it runs. */
    private fun share(text: String, running: Boolean = false) {
        // One more download than this count means the shared link has been queued.
        val before = works().size
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // `setup` takes the activity through create, start and resume, which is where it reads the
        // shared text and starts the download.
        Robolectric.buildActivity(ShareUrlActivity::class.java, intent).setup()
        // `running` lists the downloads in progress; it is empty until one has started.
        val queue = (app as ru.melronia.threads.downloader.main.App).workerComponent.notifier()
        // With `running`, the wait ends once the new download is in progress, which for a held
        // link is as far as it can get. Otherwise it waits until every download of this test has
        // finished, whatever the outcome.
        waitUntil { works().size == before + 1 && if (running) queue.running.value.isNotEmpty() else works().all { it.state.isFinished } }
    }

    /**
     * Counts errors the user has not viewed yet, which the main page's error counter is built
     * from.
     */
    private fun unviewedErrors(): Long = AppDatabase.database.openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM DownloadInfo WHERE error IS NOT NULL AND isErrorViewed = 0").use { it.moveToFirst(); it.getLong(0) }

    /**
     * Counts the rows of the Download table, so the tests can check that rows are replaced or
     * removed.
     */
    private fun downloadRows(): Long = AppDatabase.database.openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM Download").use { it.moveToFirst(); it.getLong(0) }

    @Test
    fun theHistoryListsEachDownloadInItsStateAndCancelsRetriesAndDeletes() {
        // A shared text is one link, so one download of one post.
        share("https://www.threads.net/@u/post/DxOne1")
        // Finished after DxOne1, so it comes first among the done rows.
        share("https://www.threads.net/@u/post/DxTwo2")
        // Not on the site, so this download ends in an error.
        share("https://www.threads.net/@u/post/Gone4")
        // DxPair5 saves photo.jpg and then stalls on Part.jpg, so it stays running at one of two
        // media.
        share("https://www.threads.net/@u/post/DxPair5", running = true)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.menu_history).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.list) }
        val layouts = { List(list().adapter!!.itemCount) { list().adapter!!.getItemViewType(it) } }
        // The running row and the notification count the media of the run: the first is saved.
        val progress = app.getString(R.string.downloads_progress, 1, 2)
        // Rows bind asynchronously, so the test waits until the top row shows that progress.
        waitUntil { list()?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.text_second)?.text?.toString() == progress }
        // The running download comes first, followed by its media row, the failed one, then the
        // two done ones.
        assertEquals(
            listOf(R.layout.item_downloads_worker_info, R.layout.item_downloads_media_download, R.layout.item_downloads_error,
                R.layout.item_downloads_downloaded, R.layout.item_downloads_downloaded),
            layouts()
        )
        // The body text of every posted notification.
        val texts = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.map { it.extras.getCharSequence("android.text").toString() }
        assertTrue(app.getString(R.string.notification_download_content, 1, 0, 0) in texts)
        val row = { index: Int -> list().findViewHolderForAdapterPosition(index)!!.itemView }
        // Row 2 is Gone4's failed download, which shows the not-found message.
        assertEquals(app.getString(R.string.error_not_found), row(2).findViewById<TextView>(R.id.text_first).text.toString())
        // The error shown counts as viewed, so the main page's error counter leaves it out.
        waitUntil { unviewedErrors() == 0L }
        // The newest done row belongs to DxTwo2, with the username that the post JSON gives it.
        assertEquals("uDxTwo2", row(3).findViewById<TextView>(R.id.text_first).text.toString())

        // Cancel stops the running download, which takes its rows and its part-written file with it.
        row(0).findViewById<View>(R.id.action_button).performClick()
        // Cancelling does not wake the held Part.jpg request, so the latch is released to let its
        // handler and the worker end.
        release.countDown()
        // Three rows remain: the error and the two done downloads.
        waitUntil { works().all { it.state.isFinished } && layouts().size == 3 }
        assertEquals(1, works().count { it.state == WorkInfo.State.CANCELLED })
        // Three 100-byte files: the photo of each done post and DxPair5's first medium. The
        // part-written Part.jpg is gone.
        assertEquals(listOf(100L, 100L, 100L), savedFiles(app).map { it.length() })

        // Retry runs the failed link again: a new download, which fails the same way, in place of the old row.
        row(0).findViewById<View>(R.id.button_retry).performClick()
        // Five downloads: the four shares and the retry. The retry fails like the first run and
        // takes its place at the top.
        waitUntil { works().size == 5 && works().all { it.state.isFinished } && layouts().size == 3 && layouts()[0] == R.layout.item_downloads_error }
        // Three rows, not four, because the retry's row replaced the old failed one.
        assertEquals(3L, downloadRows())

        // Delete takes the row off the list and out of the database.
        row(1).findViewById<View>(R.id.button_remove).performClick()
        waitUntil { layouts().size == 2 }
        assertEquals(listOf(R.layout.item_downloads_error, R.layout.item_downloads_downloaded), layouts())
        // The removed row is deleted from the table too, not only hidden.
        assertEquals(2L, downloadRows())
    }

    @Test
    fun theMainPageCountsTheDownloadsThatRun() {
        // The page is open before the share, so the counter's change from hidden to shown is
        // observed.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val counter = activity.findViewById<View>(R.id.view_downloads)
        val count = counter.findViewById<TextView>(R.id.tv_count)
        // The held page keeps this download running.
        share("https://www.threads.net/@u/post/DxSlow3", running = true)
        waitUntil { counter.visibility == View.VISIBLE }
        assertEquals("1", count.text.toString())

        // The site answers: the download goes on and ends.
        release.countDown()
        // Once the site answers, the download finishes and the counter hides again.
        waitUntil { counter.visibility == View.GONE }
        assertEquals("0", count.text.toString())
    }

    @Test
    fun aDownloadCancelledWhileItsPostIsReadGivesBackItsPlace() {
        // The post's page is held, so the download is stuck reading its post.
        share("https://www.threads.net/@u/post/DxSlow3", running = true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.menu_history).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.list) }
        waitUntil { list()?.findViewHolderForAdapterPosition(0) != null }
        // Cancels from the history row while the post is still being read.
        list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.action_button).performClick()
        // Releases the held page request so that its handler ends.
        release.countDown()
        waitUntil { works().all { it.state == WorkInfo.State.CANCELLED } }

        // All eight places of the downloads that read posts are free again.
        val places = DownloadInfoWorkerDelegate.workLimiter
        // Each acquire must succeed within 2 seconds. If cancelling had kept a place, the eighth
        // acquire would time out and fail the test.
        runBlocking { repeat(8) { withTimeout(2000) { places.acquire(emptyList()) } } }
        // The limiter is a shared object that outlives the test, so the places taken above are
        // given back.
        repeat(8) { places.release(emptyList()) }
    }
}
