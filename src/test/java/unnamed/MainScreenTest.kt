/*
 * Checks the main page against rows written straight into the database. The post grid shows each
 * post's saved-of-all count and an error mark, the error counter shows unviewed errors, and the
 * download button stores the link and queues a download. It also checks the side menu page and
 * that a long grid reloaded while scrolled to its end keeps every post in order. The database is
 * cleared before each test because it outlives a test. Rows are inserted by SQL so the screen
 * reads them as if a download had written them.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.material.button.MaterialButton
import java.time.Duration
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
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity
import ru.melronia.threads.downloader.services.download.worker.DownloadWorker

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /** The app's database outlives a test. */
    @Before
    fun clearDatabase() {
        // Room refuses the main thread for clearing, so it runs on its own thread and is joined
        // before the test goes on.
        Thread { AppDatabase.database.clearAllTables() }.run { start(); join() }
        // The main page opens the allow-notifications screen while the app may not notify.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Stores one post: its info, its download state with `downloaded` of `all` media saved, and
     * the optional error. Both ids in the Post row are last_insert_rowid(), which is the rowid of
     * the DownloadPostInfo row just inserted; each call adds one row to each table, so the posts
     * pair up when both tables start from the same id.
     */
    private fun storePost(downloaded: Int, all: Int, error: String?) {
        val db = AppDatabase.database.openHelper.writableDatabase
        db.execSQL("INSERT INTO PostInfo (url, username, caption, thumbnailPath, type) VALUES (?, ?, ?, ?, ?)",
            arrayOf("https://www.threads.net/@a/post/1", "a", "caption", null, "IMAGE"))
        db.execSQL("INSERT INTO DownloadPostInfo (downloadId, workerId, countMedia, countDownloadedMedia, isDownloading, isErrorShowed, isErrorViewed, error) VALUES (?, ?, ?, ?, 0, 0, 0, ?)",
            arrayOf("d", "w", all, downloaded, error))
        db.execSQL("INSERT INTO Post (postInfoId, downloadPostInfoId) VALUES (last_insert_rowid(), last_insert_rowid())")
    }

    @Test
    fun mainPageShowsStoredPostsCountsErrorsAndHandsTheLinkToTheDownload() {
        storePost(1, 2, null)
        // One error not viewed yet, which the main page's error counter counts.
        AppDatabase.database.openHelper.writableDatabase.execSQL(
            "INSERT INTO DownloadInfo (workerId, downloadId, error, isDownloading, isErrorShowed, isErrorViewed, isNeedAskOrChooseMedia, isAlreadyDownloadMedia) VALUES (?, ?, ?, 0, 0, 0, 0, 0)",
            arrayOf("w", "d", "NOT_FOUND_ERROR"))
        // What the manifest's startup provider does on a device.
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        // The download this test starts asks this machine, where nothing answers, and not the site.
        PreferencesHolder.instance.get().store.putPreference("http://127.0.0.1:9/", "KEY_POST_SITE_URL")
        // Downloads queued by earlier tests, left out of the count at the end.
        val earlierWork = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosByTag(DownloadWorker::class.java.name).get().map { it.id }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.findViewById<View>(R.id.content).isShown)
        val grid = activity.findViewById<RecyclerView>(R.id.recycler)
        val errors = activity.findViewById<View>(R.id.view_errors)
        val errorCount = errors.findViewById<TextView>(R.id.tv_count)
        // Waits for the grid's single post and the counter to load, since both arrive
        // asynchronously.
        waitUntil { grid.childCount == 1 && errorCount.text.toString() == "1" }
        assertEquals(1, grid.adapter!!.itemCount)
        // The title shows the saved count over the total, here 1 of 2.
        assertEquals("1/2", grid.getChildAt(0).findViewById<TextView>(R.id.post_title).text.toString())
        // One finished post with media missing shows the error mark; the error counter shows the
        // one error not viewed yet.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById<View>(R.id.image_third).visibility)
        assertEquals("1", errorCount.text.toString())
        assertEquals(View.VISIBLE, errors.visibility)

        val link = "https://www.threads.net/@user/post/ABC"
        activity.findViewById<EditText>(R.id.link_field).setText(link)
        activity.findViewById<MaterialButton>(R.id.button_download).performClick()

        // The download's details go into the "downloads" preferences under KEY_DOWNLOAD_INFO_
        // followed by its id.
        val stored = activity.getSharedPreferences("downloads", Context.MODE_PRIVATE).all
        assertEquals(1, stored.size)
        val id = stored.keys.single().removePrefix("KEY_DOWNLOAD_INFO_")
        // The stored details hold the one link typed in.
        assertEquals(listOf(link), DownloadStore().getDownloadInfo(id).posts.map { it.url })
        val work = WorkManager.getInstance(activity).getWorkInfosByTag(DownloadWorker::class.java.name).get()
        // Exactly one new download was queued for it.
        assertEquals(1, work.count { it.id !in earlierWork })
    }

    @Test
    fun emptyLinkStartsNoDownload() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With the field empty, nothing is stored.
        activity.findViewById<MaterialButton>(R.id.button_download).performClick()
        assertTrue(activity.getSharedPreferences("downloads", Context.MODE_PRIVATE).all.isEmpty())
    }

    @Test
    fun menuButtonOpensTheMenuPageWithItsItemsAndBackReturns() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.main_activity_root_layout) as MainFragment
        // The main fragment's root view is a pager: page 0 is the main page and page 1 the menu.
        val pager = fragment.requireView() as ViewPager
        activity.findViewById<View>(R.id.button_menu).performClick()
        // Moves the main looper on by a second so the page change settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(1, pager.currentItem)
        for (item in listOf(R.id.menu_login, R.id.menu_history, R.id.menu_settings, R.id.menu_location,
            R.id.menu_help, R.id.menu_site, R.id.menu_notifications)) {
            // Each menu item exists and has a label.
            assertTrue(activity.findViewById<MaterialButton>(item).text.isNotEmpty())
        }
        fragment.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun aLongGridReloadedWhileScrolledDownShowsEachPostInItsPlaceBackUp() {
        // 250 posts, the n-th stored with n media saved out of 250.
        repeat(250) { storePost(it, 250, null) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.recycler)
        val posts = grid.adapter as ItemPagingAdapter
        waitUntil { posts.itemCount == 250 }
        // Scrolling to the end makes the paging adapter load the last page.
        grid.scrollToPosition(249)
        // A null entry in the snapshot is a post not loaded yet.
        waitUntil { posts.snapshot()[249] != null }

        // A post changes while the end of the grid shows: the grid reloads around it.
        var reloaded = false
        // Set when the adapter takes in new pages after the change.
        posts.addOnPagesUpdatedListener { reloaded = true }
        val app = RuntimeEnvironment.getApplication() as ru.melronia.threads.downloader.main.App
        // Room rejects database access on the main thread, so the update runs on a thread and is
        // joined before waiting.
        Thread { app.workerComponent.database().postDao().updateActive(false, 1) }.run { start(); join() }
        waitUntil { reloaded }
        grid.scrollToPosition(0)
        // Every post is loaded again once the grid is back at the top.
        waitUntil { posts.snapshot().none { it == null } }
        // Newest first: the post stored last, with 249 media saved, heads the grid.
        assertEquals((249 downTo 0).toList(), posts.snapshot().items.map { it.countDownloadedMedia })
    }
}
