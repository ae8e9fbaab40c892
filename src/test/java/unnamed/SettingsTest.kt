/*
 * Checks the settings page and the download-folder page, both opened from the main page's menu,
 * against stored preferences. Tests write preferences first, open a page, then read its views and
 * the values stored back. Folder tests register FolderDocuments as a document provider over a
 * cache folder. They answer the system folder picker through Robolectric's activity shadow and
 * check which downloaded files land in that folder and which stay where savedFiles finds them. The
 * @After clears preferences and premium availability.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.provider.DocumentsContract
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import java.io.File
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
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.core.data.database.AppDatabase
import ru.melronia.threads.downloader.screens.activity.share.ShareUrlActivity
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity
import ru.melronia.threads.downloader.screens.view.settings.SettingsDownloadLocateView
import ru.melronia.threads.downloader.screens.view.settings.SettingsSwitch
import ru.melronia.threads.downloader.services.download.worker.DownloadWorker

/** The settings and the download folder, from the side menu. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the holder's current preferences.
     */
    private val prefs get() = PreferencesHolder.instance.get().store.preferences
    /**
     * The path shown for a folder row while no folder is stored.
     */
    private val defaultPath = "Phone/Download/Threads Downloader"

    @Before
    fun grantNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    @After
    fun clearSettings() {
        prefs.edit().clear().commit()
        AppConfig.instance.values.setDefaultsAsync(mapOf("PREMIUM_PURCHASE_AVAILABLE" to false))
    }

    /**
     * Each menu item passed here opens a page with the photos' folder row, whose showing marks the
     * page as laid out.
     */
    private fun open(menuItem: Int): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(menuItem).performClick()
        waitUntil { activity.findViewById<View>(R.id.download_locate1)?.isShown == true }
        return activity
    }

    /**
     * Reads the path text inside the folder row with the given id.
     */
    private fun Activity.path(view: Int) = findViewById<View>(view).findViewById<TextView>(R.id.tvPath).text.toString()

    /**
     * Resolves the theme's isLightTheme attribute. A boolean attribute resolves to nonzero data
     * when it is true.
     */
    private fun Activity.isLightTheme() = TypedValue().also { theme.resolveAttribute(R.attr.isLightTheme, it, true) }.data != 0

    @Test
    fun settingsShowTheStoredValuesAndBackgroundDownloadOffHandsSharedTextToTheApp() {
        // Low quality, the ask-each-time mode and the downloaded-media check turned off are stored
        // before the page opens.
        prefs.edit().putString("KEY_DOWNLOADED_PICTURES_QUALITY", "LOW").putString("KEY_DOWNLOAD_MULTIPLE_MEDIA_MODE", "CHOOSE")
            .putBoolean("KEY_CHECK_DOWNLOADED_MEDIA_ENABLED", false).commit()
        val activity = open(R.id.menu_settings)
        // The test takes radio_button3 and radio_button5 to be the buttons for LOW quality and
        // CHOOSE mode.
        assertTrue(activity.findViewById<RadioButton>(R.id.radio_button3).isChecked)
        assertTrue(activity.findViewById<RadioButton>(R.id.radio_button5).isChecked)
        val switchOf = { id: Int -> activity.findViewById<View>(id).findViewById<SwitchCompat>(R.id.switchView) }
        assertFalse(switchOf(R.id.settings_switch1).isChecked)
        // Background download is not stored, so it shows as on.
        assertTrue(switchOf(R.id.settings_switch2).isChecked)
        assertEquals(defaultPath, activity.path(R.id.download_locate1))
        assertEquals(defaultPath, activity.path(R.id.download_locate2))

        activity.findViewById<RadioButton>(R.id.radio_button6).performClick()
        // radio_button6 stores the download-everything mode at once.
        assertEquals("ALL", prefs.getString("KEY_DOWNLOAD_MULTIPLE_MEDIA_MODE", null))
        activity.findViewById<SettingsSwitch>(R.id.settings_switch2).performClick()
        // The default of true makes this pass only if the switch stored false.
        assertFalse(prefs.getBoolean("KEY_BACKGROUND_DOWNLOAD_ENABLED", true))

        val link = "https://www.threads.net/@someone/post/DxThree3"
        val share = Robolectric.buildActivity(ShareUrlActivity::class.java,
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)).setup().get()
        // With background download off, ShareUrlActivity starts MainActivity with the link in
        // KEY_SHARE_URL and finishes itself.
        val handed = shadowOf(share).nextStartedActivity
        assertEquals(MainActivity::class.java.name, handed.component!!.className)
        assertEquals(link, handed.getStringExtra("KEY_SHARE_URL"))
        assertTrue(share.isFinishing)
    }

    @Test
    fun theDarkThemeChosenInTheAppearanceIsTheActivitysOnceItIsMadeAgain() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The app starts in a light theme when none is stored.
        assertTrue(controller.get().isLightTheme())
        controller.get().findViewById<View>(R.id.menu_settings).performClick()
        // The primary button opens the theme list.
        waitUntil { controller.get().findViewById<View>(R.id.primary_button)?.isShown == true }
        controller.get().findViewById<View>(R.id.primary_button).performClick()
        val themes = { controller.get().findViewById<RecyclerView>(R.id.recycler_view) }
        // Three themes. The row index is taken as the AppTheme ordinal, so the list order must
        // match the enum.
        waitUntil { themes()?.childCount == 3 }
        themes().getChildAt(AppTheme.DARK.ordinal).performClick()

        assertEquals("DARK", prefs.getString("KEY_CURRENT_THEME", null))
        // Waits until the controller's current activity resolves a dark theme, which the title
        // ties to the activity being made again.
        waitUntil { !controller.get().isLightTheme() }
    }

    @Test
    fun downloadFolderAsksForTheFolderAndThePickedOneGetsTheNextDownloadsPhotos() {
        // FolderDocuments.folder is static: the provider serves this directory in every test that
        // sets it.
        FolderDocuments.folder = File(app.cacheDir, "picked").apply { mkdirs() }
        // Registers the provider under its authority, so tree URIs with that authority resolve to
        // it.
        Robolectric.setupContentProvider(FolderDocuments::class.java, FolderDocuments.AUTHORITY)
        val activity = open(R.id.menu_location)
        val shadow = shadowOf(activity)

        // Asked at once; no folder picked leaves the default.
        val asked = shadow.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.action)
        // A cancelled picker stores nothing.
        shadow.receiveResult(asked, Activity.RESULT_CANCELED, null)
        assertNull(prefs.getString("KEY_PHOTO_DOWNLOAD_LOCATE_URI", null))
        assertEquals(defaultPath, activity.path(R.id.download_locate1))

        // The photos' row asks again; the folder picked is kept and shown.
        activity.findViewById<SettingsDownloadLocateView>(R.id.download_locate1).findViewById<View>(R.id.ibEdit).performClick()
        // A tree URI for the provider's root, shaped like one the system picker would hand back.
        val picked = DocumentsContract.buildTreeDocumentUri(FolderDocuments.AUTHORITY, "root")
        // Read and write grants are set on the result as a picker would set them.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(picked).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        // The URI is stored after the result is handled, so the test waits for it.
        waitUntil { prefs.getString("KEY_PHOTO_DOWNLOAD_LOCATE_URI", null) == picked.toString() }
        assertEquals(picked.toString(), activity.path(R.id.download_locate1))
        // The videos' row keeps the default path.
        assertEquals(defaultPath, activity.path(R.id.download_locate2))

        // clearAllTables must not run on the main thread, so it runs on a joined thread.
        Thread { AppDatabase.database.clearAllTables() }.run { start(); join() }
        // Old files are removed, so only this download's files are counted.
        savedFiles(app).forEach { it.delete() }
        val site = threeMediaSite(app)
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.findViewById<View>(R.id.link_field)?.isShown == true }
        activity.findViewById<EditText>(R.id.link_field).setText("https://www.threads.net/@someone/post/DxThree3")
        activity.findViewById<View>(R.id.button_download).performClick()
        val works = { WorkManager.getInstance(app).getWorkInfosByTag(DownloadWorker::class.java.name).get() }
        // Waits for exactly one job, the one the download button started, to finish.
        waitUntil { works().size == 1 && works().all { it.state.isFinished } }
        site.stop()

        // The two photos, 100 and 200 bytes, land in the picked folder.
        assertEquals(listOf(100L, 200L), FolderDocuments.folder.listFiles()!!.map { it.length() }.sorted())
        // The 300-byte video stays in the default place.
        assertEquals(listOf(300L), savedFiles(app).map { it.length() })
    }

    @Test
    fun theFolderAskedForGetsThePickersAnswerAfterTheScreenIsMadeAgain() {
        FolderDocuments.folder = File(app.cacheDir, "picked").apply { mkdirs() }
        // The provider is registered again, since this test answers the picker too.
        Robolectric.setupContentProvider(FolderDocuments::class.java, FolderDocuments.AUTHORITY)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.menu_settings).performClick()
        waitUntil { controller.get().findViewById<View>(R.id.download_locate2)?.isShown == true }
        controller.get().findViewById<View>(R.id.download_locate2).findViewById<View>(R.id.ibEdit).performClick()
        // The request is kept from the first instance; its request code routes the answer.
        val asked = shadowOf(controller.get()).nextStartedActivityForResult

        // The picker is open while the screen turns.
        controller.recreate()
        waitUntil { controller.get().findViewById<View>(R.id.download_locate2)?.isShown == true }
        val picked = DocumentsContract.buildTreeDocumentUri(FolderDocuments.AUTHORITY, "root")
        // Delivered by request code to the new instance, which must still know that the videos'
        // row asked.
        shadowOf(controller.get()).callOnActivityResult(asked.requestCode, Activity.RESULT_OK,
            Intent().setData(picked).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        waitUntil { prefs.getString("KEY_VIDEO_DOWNLOAD_LOCATE_URI", null) == picked.toString() }
        // The photos' row, which did not ask, stays unset.
        assertNull(prefs.getString("KEY_PHOTO_DOWNLOAD_LOCATE_URI", null))
    }

    @Test
    fun premiumOnlyOptionsAreLockedForAUserWhoHasNotPaid() {
        AppConfig.instance.values.setDefaultsAsync(mapOf("PREMIUM_PURCHASE_AVAILABLE" to true))
        // A stored folder that the locked page must ignore.
        prefs.edit().putString("KEY_PHOTO_DOWNLOAD_LOCATE_URI", "content://somewhere/tree/x").commit()
        val activity = open(R.id.menu_location)

        // The folder is not asked, and the one stored is not used.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertFalse(activity.findViewById<View>(R.id.download_locate1).findViewById<View>(R.id.ibEdit).isEnabled)
        assertEquals(defaultPath, activity.path(R.id.download_locate1))
        val skip = activity.findViewById<SettingsSwitch>(R.id.settings_switch1)
        // Tapping the locked switch changes neither its state nor the stored value.
        skip.performClick()
        assertFalse(skip.findViewById<SwitchCompat>(R.id.switchView).isChecked)
        // The default of false makes this pass only if the check stays stored as true.
        assertTrue(prefs.getBoolean("KEY_CHECK_DOWNLOADED_MEDIA_ENABLED", true))
        assertEquals(activity.getString(R.string.settings_premium_only), skip.findViewById<TextView>(R.id.tvSubtitle).text.toString())
        // The choice of download mode is hidden as well.
        assertFalse(activity.findViewById<View>(R.id.radio_group2).isShown)
        // Background download is no premium option.
        assertTrue(activity.findViewById<View>(R.id.settings_switch2).isEnabled)
    }
}
