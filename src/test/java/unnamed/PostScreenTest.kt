/*
 * Checks the post screen and the media viewer against one post whose three files come from a local
 * PostSiteServer. Before each test the database and saved files are cleared, the link is shared to
 * ShareUrlActivity, and setup waits for a finished DownloadWorker job and three files on disk.
 * Every test then starts MainActivity fresh on that data. works counts finished download jobs so a
 * test can tell when a new one ends, savedFiles and rows read the results on disk and in the
 * database, and the site is stopped after each test.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import java.io.File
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
import org.robolectric.shadows.ShadowEnvironment
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.core.data.database.AppDatabase
import ru.melronia.threads.downloader.screens.activity.share.ShareUrlActivity
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity
import ru.melronia.threads.downloader.services.download.worker.DownloadWorker
import site.PostSiteServer

/**
 * The post's screen and the media viewer, on a post with two photos and a video downloaded from the
 * post site's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PostScreenTest {
    /**
     * Shared by every helper here, so savedFiles, WorkManager and the clipboard all use this one
     * application.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var site: PostSiteServer
    /**
     * Must be the post the site serves; the copy-link checks expect this exact text back on the
     * clipboard.
     */
    private val link = "https://www.threads.net/@someone/post/DxThree3"

    @Before
    fun downloadThePost() {
        // clearAllTables is run on its own thread and joined at once, because Room refuses it on
        // the main thread, which is the thread Robolectric runs the test on.
        Thread { AppDatabase.database.clearAllTables() }.run { start(); join() }
        // Leftover files from an earlier test would let the count of three below pass before this
        // download ends.
        savedFiles().forEach { it.delete() }
        // The site is started before the share, so the download has something to fetch.
        site = threeMediaSite(app)
        // Granted before any screen opens, so no permission screen takes over the main page.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // WorkManager is process-wide and may already be set up by an earlier test in the run, and
        // initializing it a second time throws.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // The finished count before sharing, so the wait below needs a job that ended because of
        // this share, not an old one.
        val earlier = works()
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        Robolectric.buildActivity(ShareUrlActivity::class.java, intent).setup()
        // Waits for both a newly finished job and exactly the three media files: two photos and a
        // video.
        waitUntil { works() > earlier && savedFiles().size == 3 }
    }

    @After
    fun stopSite() = site.stop()

    /**
     * Counts jobs tagged with the worker's class name whose state is finished, whatever their
     * outcome. The count grows by one each time a download ends.
     */
    private fun works() = WorkManager.getInstance(app).getWorkInfosByTag(DownloadWorker::class.java.name).get()
        .count { it.state.isFinished }

    private fun savedFiles() = savedFiles(app)

    /**
     * Runs a raw COUNT(*) on the named table and reads the single cell. The name is pasted into
     * the SQL as given.
     */
    private fun rows(table: String): Long = AppDatabase.database.openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getLong(0) }

    /** Taps the post on the main grid; gives the media list of its screen. */
    private fun openThePost(activity: MainActivity): () -> RecyclerView {
        // The main grid has one cell per post, and after setup there is just one post.
        val grid = activity.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { grid.childCount == 1 }
        grid.getChildAt(0).performClick()
        // This is a lookup lambda, not a view held once, because the post screen comes and goes.
        // It returns null after the screen is closed, which the delete test relies on.
        val media = { activity.findViewById<RecyclerView>(R.id.post_media) }
        // Three children stand for the two photos and the video.
        waitUntil { media() != null && media().childCount == 3 }
        return media
    }

    @Test
    fun aTapOnAPostOpensItsScreenWhoseActionsCopyTheLinkAndDeleteThePost() {
        // setup drives create, start and resume, so the grid can bind its posts.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val media = openThePost(activity)
        // The caption keeps its hashtags; the copy-hashtags action below must yield just "#one
        // #two" from it.
        assertEquals("Three #one #two", activity.findViewById<TextView>(R.id.post_caption).text.toString())
        assertEquals(
            listOf("Photo 1", "Photo 2", "Video 3"),
            List(3) { media().getChildAt(it).findViewById<TextView>(R.id.post_title).text.toString() }
        )
        // Finds the action whose text equals the given string resource. single fails if no action
        // or two actions match, so the action labels must stay distinct.
        val button = { words: Int -> activity.findViewById<android.view.ViewGroup>(R.id.post_actions).let { actions ->
            List(actions.childCount) { actions.getChildAt(it) as TextView }.single { it.text == app.getString(words) } } }

        button(R.string.post_copy_link).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        button(R.string.post_copy_hashtags).performClick()
        assertEquals("#one #two", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Delete takes the post's files and rows and returns to the main screen, whose grid empties.
        button(R.string.post_delete).performClick()
        // Waits for the post screen to be gone and for the grid's adapter to be empty. The adapter
        // count is read because an empty grid has no child to check.
        waitUntil { media() == null && activity.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount == 0 }
        assertTrue(savedFiles().isEmpty())
        // All four tables must lose the post's rows, not only Post.
        assertEquals(listOf(0L, 0L, 0L, 0L), listOf("Post", "PostInfo", "DownloadPostInfo", "Media").map(::rows))
    }

    @Test
    fun aTapOnAMediaOpensTheViewerThereWhoseDownloadSavesThatMediaAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val media = openThePost(activity)
        // Index 1 is the second item, so the viewer must open on it and show the counter 2/3.
        media().getChildAt(1).performClick()
        val counter = { activity.findViewById<TextView>(R.id.text_counter) }
        waitUntil { counter()?.text?.toString() == "2/3" }
        assertEquals("Three #one #two", activity.findViewById<TextView>(R.id.text_caption).text.toString())

        // The finished count before the tap, so the wait counts only the new save.
        val before = works()
        activity.findViewById<android.view.View>(R.id.button_remove).performClick()
        // Saving the shown item again adds a fourth file to the three from setup.
        waitUntil { works() > before && savedFiles().size == 4 }
        // The files from setup are 100, 200 and 300 bytes. A second 200 shows that the new file is
        // the second photo, the one opened.
        assertEquals(listOf(100L, 200L, 200L, 300L), savedFiles().map { it.length() }.sorted())

        // The menu: copy the link, then delete the media shown, its file and its row.
        val menuItem = { id: Int ->
            activity.findViewById<android.view.View>(R.id.button_more).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            activity.supportFragmentManager.findFragmentByTag("MenuDialog")!!.requireView().findViewById<android.view.View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The menu helper opens the menu, taps one item and idles the main looper after each step,
        // so the dialog and its action have run before the check.
        menuItem(R.id.menu_copy_link)
        assertEquals(link, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        // Share hands the saved photo to other apps through the app's FileProvider. (Robolectric keeps
        // the public folders apart from the external storage that holds them on a device.)
        ShadowEnvironment.setExternalStorageDirectory(savedFiles()[0].parentFile!!.parentFile!!.toPath())
        menuItem(R.id.menu_share)
        // The started activity is a chooser; its EXTRA_INTENT carries the send intent that holds
        // the stream.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = shared.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        // The shared item must be an image through a content URI that reads back 200 bytes, the
        // size of the photo shown.
        assertEquals(listOf("image/*", "content", 200), listOf(shared.type, uri.scheme, app.contentResolver.openInputStream(uri)!!.use { it.readBytes().size }))
        menuItem(R.id.menu_delete)
        // Deleting the shown item leaves two, so the counter ends in /2, and the file saved again
        // goes as well, leaving three.
        waitUntil { counter().text.toString().endsWith("/2") }
        assertEquals(3, savedFiles().size)
    }

    @Test
    fun aLongPressOnAPostOffersItsActions() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { grid.childCount == 1 }
        // A long press opens an AlertDialog list, which getLatestDialog picks up.
        grid.getChildAt(0).performLongClick()
        val list = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        // The rows must be ThreadAction's labels in declaration order, because the click below
        // picks a row by the enum's ordinal.
        assertEquals(ThreadAction.entries.map { app.getString(it.label) }, List(list.adapter.count) { list.adapter.getItem(it).toString() })
        list.performItemClick(null, ThreadAction.COPY_TEXT.ordinal, 0)
        // Copying the text puts the full caption with its hashtags on the clipboard. The test
        // waits, since the copy may land after the click returns.
        waitUntil { app.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.toString() == "Three #one #two" }
    }
}
