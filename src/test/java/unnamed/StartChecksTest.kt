/*
 * Checks three things MainActivity does at start: it shows the rate-app dialog after enough
 * downloads, asks the Appodeal SDK for an interstitial and checks the store for an update through
 * PlayCore. Counts and flags go straight into the preference store before start(), which waits for
 * the link field. Ad requests and update checks are counted from the log lines Robolectric
 * captures, so within a test they add up across starts. The @After clears preferences and turns
 * ads off.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.work.Configuration
import androidx.work.WorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.core.data.database.AppDatabase
import ru.melronia.threads.downloader.screens.activity.share.ShareUrlActivity
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity
import ru.melronia.threads.downloader.services.download.worker.DownloadWorker

/** What the main activity asks for at its start: the rate-app dialog, the interstitial ad, the app's update. */
@RunWith(RobolectricTestRunner::class)
class StartChecksTest {
    // The main page opens the allow-notifications screen while the app may not notify.
    @Before
    fun allowNotifications() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the holder's current store.
     */
    private val store get() = PreferencesHolder.instance.get().store

    @After
    fun clear() {
        store.preferences.edit().clear().commit()
        AppConfig.instance.values.setDefaultsAsync(mapOf("ADS_ENABLED" to false))
    }

    /**
     * Returns once the main page's link field shows.
     */
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.findViewById<View>(R.id.link_field)?.isShown == true }
        return activity
    }

    /**
     * Null while no dialog with that tag is attached.
     */
    private fun rateDialog(activity: MainActivity) = activity.supportFragmentManager.findFragmentByTag("RateAppDialog") as DialogFragment?

    private fun interstitialsAsked() = ShadowLog.getLogsForTag("Appodeal").count { it.msg.startsWith("show ad types ${com.appodeal.ads.Appodeal.INTERSTITIAL}") }

    @Test
    fun afterSixMediaTheRateDialogOpensTheStorePageAndIsNotOfferedAgain() {
        // At five media downloaded, no dialog appears.
        store.putPreference(5, "KEY_COUNT_MEDIA_DOWNLOADED")
        assertNull(rateDialog(start()))

        // At six the dialog appears.
        store.putPreference(6, "KEY_COUNT_MEDIA_DOWNLOADED")
        val activity = start()
        waitUntil { rateDialog(activity)?.dialog?.isShowing == true }
        assertEquals(activity.getString(R.string.dialog_rate_app_message),
            rateDialog(activity)!!.requireDialog().findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        rateDialog(activity)!!.requireDialog().findViewById<View>(R.id.btnYes).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Yes opens the store page for this app's package.
        assertEquals("market://details?id=" + app.packageName, opened.dataString)
        waitUntil { rateDialog(activity) == null }
        // The default of true makes this pass only if the offer was stored as off.
        assertFalse(store.preferences.getBoolean("KEY_IS_SHOW_RATE_APP_DIALOG_ENABLED", true))
        assertNull(rateDialog(start()))
    }

    @Test
    fun afterTheThirdDownloadTheInterstitialIsAskedForButNotForAPremiumUser() {
        AppConfig.instance.values.setDefaultsAsync(mapOf("ADS_ENABLED" to true))
        // Two posts downloaded before; each post with a media saved counts one.
        store.putPreference(2, "KEY_COUNT_MEDIA_DOWNLOADED")
        // Cleared on a joined thread, because clearAllTables must not run on the main thread.
        Thread { AppDatabase.database.clearAllTables() }.run { start(); join() }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // WorkManager may already be initialized in this process, and a second initialize throws.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val site = threeMediaSite(app)
        Robolectric.buildActivity(ShareUrlActivity::class.java, Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://www.threads.net/@someone/post/DxThree3")).setup()
        val works = { WorkManager.getInstance(app).getWorkInfosByTag(DownloadWorker::class.java.name).get() }
        // Waits for the one download job to finish.
        waitUntil { works().size == 1 && works().all { it.state.isFinished } }
        site.stop()
        // 2 + 1 = 3: the post counts once although it saved three media.
        assertEquals(3, store.preferences.getInt("KEY_COUNT_MEDIA_DOWNLOADED", 0))

        start()
        // The start after the third download asks for one interstitial.
        waitUntil { interstitialsAsked() == 1 }

        // The sixth and seventh downloads ask for none.
        store.putPreference(6, "KEY_COUNT_MEDIA_DOWNLOADED")
        start()
        store.putPreference(3, "KEY_COUNT_MEDIA_DOWNLOADED")
        // A stored purchase makes the user premium for the next start.
        store.putPreference(true, "KEY_PRODUCT_PURCHASED_premium")
        start()
        // Still 1: neither the start at six nor the premium start asked.
        assertEquals(1, interstitialsAsked())
    }

    /**
     * Each update check with no store behind it logs one onError line.
     */
    private fun updateChecks() = ShadowLog.getLogsForTag("PlayCore").count { "AppUpdateService : onError" in it.msg }

    @Test
    fun theUpdateIsAskedOfTheStoreWhichHasNoneHereSoNothingShowsAndADismissalWaitsADay() {
        val activity = start()
        // The check of an update to offer and the one of an update under way.
        waitUntil { updateChecks() == 2 }
        // With no update, no continue button is shown.
        assertNull(activity.findViewById<View>(R.id.continue_button))

        // A dismissal an hour ago, less than a day back.
        store.putPreference(System.currentTimeMillis() - 3_600_000, "KEY_APP_UPDATE_USER_DISMISS_MILLIS")
        start()
        // This start adds only one check, not two.
        waitUntil { updateChecks() == 3 }
        // The looper is idled and the test sleeps a little, so a late check would have time to log
        // before the count is checked.
        repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(3, updateChecks())
    }
}
