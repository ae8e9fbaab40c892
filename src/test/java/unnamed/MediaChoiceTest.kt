/*
 * Checks the choice of media for a post with several media. Before each test the database and
 * saved files are cleared, the three-media site starts, the stored mode is removed so such a post
 * asks, and the link is shared. Setup waits for the notification with id 16082021, which asks for
 * a choice. Tests open MainActivity with that notification's intent, use the pager's cards to pick
 * media, and check which files are saved or that an empty choice is refused.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Configuration
import androidx.work.WorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.core.data.database.AppDatabase
import ru.melronia.threads.downloader.screens.activity.share.ShareUrlActivity
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity
import ru.melronia.threads.downloader.services.download.worker.DownloadWorker
import site.PostSiteServer

/**
 * The choice of media: a shared link to a post of three media, with the several-media mode CHOOSE,
 * stops at the "choose media" notification, which opens the choice.
 */
@RunWith(RobolectricTestRunner::class)
class MediaChoiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var site: PostSiteServer
    /**
     * A getter, so each read takes the shadow of the current notification manager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun shareTheLink() {
        Thread { AppDatabase.database.clearAllTables() }.run { start(); join() }
        // Old files would otherwise spoil the check of saved file lengths.
        savedFiles(app).forEach { it.delete() }
        // Serves the post DxThree3 with its three media; it is stopped after the test.
        site = threeMediaSite(app)
        // With no mode stored a post of several media asks.
        PreferencesHolder.instance.get().store.preferences.edit().remove("KEY_DOWNLOAD_MULTIPLE_MEDIA_MODE").commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://www.threads.net/@someone/post/DxThree3")
        Robolectric.buildActivity(ShareUrlActivity::class.java, intent).setup()
        // The download stops and waits at this notification until media are chosen.
        waitUntil { notifications.getNotification(16082021) != null }
        // The asking one alone: the info phase's notification went.
        assertEquals(1, notifications.size())
    }

    @After
    fun stopSite() = site.stop()

    /**
     * Every download tagged with DownloadWorker's class name, including those of earlier tests.
     */
    private fun works() = WorkManager.getInstance(app).getWorkInfosByTag(DownloadWorker::class.java.name).get()

    /** Opens the app as the notification's tap does; gives the choice's activity once its cards show. */
    private fun openTheChoice(): MainActivity {
        // The intent the notification's tap would start.
        val opened = shadowOf(notifications.getNotification(16082021).contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        // The choice is ready when its pager holds one card per medium.
        waitUntil { activity.findViewById<ViewPager2>(R.id.pager)?.adapter?.itemCount == 3 }
        return activity
    }

    /**
     * Moves the pager to the card without animation and returns its checkbox. The pager's first
     * child is the RecyclerView that holds its cards, and the test waits until the card at
     * `position` is bound.
     */
    private fun MainActivity.card(position: Int): CheckBox {
        val pager = findViewById<ViewPager2>(R.id.pager)
        pager.setCurrentItem(position, false)
        val cards = pager.getChildAt(0) as RecyclerView
        waitUntil { cards.findViewHolderForAdapterPosition(position) != null }
        return cards.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.check_box)
    }

    @Test
    fun theNotificationOpensTheChoiceAndContinueSavesTheChosenMediaOnly() {
        val activity = openTheChoice()
        val count = { activity.findViewById<TextView>(R.id.text_fourth).text.toString() }
        assertEquals("0 of 3 chosen", count())
        // Chooses the first and the third media.
        activity.card(0).performClick()
        activity.card(2).performClick()
        assertEquals("2 of 3 chosen", count())

        activity.findViewById<TextView>(R.id.continue_button).performClick()
        // Only the two chosen media are saved, with files of 100 and 300 bytes.
        waitUntil { works().all { it.state.isFinished } && savedFiles(app).map { it.length() } == listOf(100L, 300L) }
        // Continuing closes the choice and removes the asking notification.
        assertNull(activity.findViewById(R.id.pager))
        assertNull(notifications.getNotification(16082021))
    }

    @Test
    fun continueWithNothingChosenSaysSoAndCheckAllChoosesEach() {
        val activity = openTheChoice()
        val before = works().size
        // With nothing chosen, a toast says so.
        activity.findViewById<TextView>(R.id.continue_button).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.media_selection_nothing) }
        // No new download was queued.
        assertEquals(before, works().size)

        // Checking this box chooses every card at once.
        activity.findViewById<CheckBox>(R.id.disable_quality).performClick()
        waitUntil { activity.findViewById<TextView>(R.id.text_fourth).text.toString() == "3 of 3 chosen" }
        // The second card, which was never tapped, is checked too.
        assert(activity.card(1).isChecked)
    }
}
