/*
 * Checks the main screen's other routes: the remote notices with their badge and list, the login
 * page, opening the site, the blur toggle, and the screen that asks for permission to post
 * notifications. `start` opens MainActivity and waits until the main page's link field shows.
 * Notices come from AppConfig defaults set by each test. Preferences and those defaults outlive an
 * activity, and `clear` resets both after every test. Several tests start a second activity, so
 * that what one run stored, such as seen notices or a closed permission screen, is checked on the
 * next.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity

/** The main screen's other routes: the notices, the site, the blur. */
@RunWith(RobolectricTestRunner::class)
class MainRoutesTest {
    /**
     * A getter, so every read goes through the current preferences store.
     */
    private val prefs get() = PreferencesHolder.instance.get().store.preferences

    @Before
    fun allowNotifications() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    @After
    fun clear() {
        // `commit` writes at once, so the next test starts without this test's preferences.
        prefs.edit().clear().commit()
        // Restores the defaults under which there are no notices.
        AppConfig.instance.values.setDefaultsAsync(mapOf("NOTIFICATION_INFO_ENABLED" to false, "NOTIFICATIONS_INFO" to ""))
    }

    /**
     * Opens the main screen and returns once its link field is shown, after any screen shown in
     * front of it has given way.
     */
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.findViewById<View>(R.id.link_field)?.isShown == true }
        return activity
    }

    /**
     * Finds the main page's fragment; `single` fails if there is none or more than one.
     */
    private fun MainActivity.mainFragment() = supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()

    @Test
    fun twoNewNoticesShowTheirBadgeAndListAndTheBadgeGoesOnceTheyAreSeen() {
        // Two notices; only the first has a button and a link.
        AppConfig.instance.values.setDefaultsAsync(mapOf(
            "NOTIFICATION_INFO_ENABLED" to true,
            "NOTIFICATIONS_INFO" to """{"title": "News", "notifications": [
                {"title": "First", "comment": "One", "buttonTitle": "Open", "buttonUrl": "https://example.org/one"},
                {"title": "Second", "comment": "Two"}]}"""
        ))
        val activity = start()
        val badge = { activity.mainFragment().noticesBadge }
        // The badge shows once the config has been read, with the number of notices not yet seen.
        waitUntil { badge().isVisible }
        assertEquals(2, badge().number)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.button_notifications).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.menu_notifications).visibility)

        activity.findViewById<View>(R.id.button_notifications).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.notices_list) }
        waitUntil { list()?.childCount == 2 }
        assertEquals("News", activity.findViewById<TextView>(R.id.notices_title).text.toString())
        assertEquals(listOf("First", "Second"), List(2) { list().getChildAt(it).findViewById<TextView>(R.id.text_fourth).text.toString() })
        // The button of the first notice opens its link in a new activity.
        list().getChildAt(0).findViewById<View>(R.id.continue_button).performClick()
        assertEquals("https://example.org/one", shadowOf(activity.application).nextStartedActivity.dataString)
        // A notice without button fields shows no button.
        assertFalse(list().getChildAt(1).findViewById<View>(R.id.continue_button).isShown)

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.findViewById<View>(R.id.link_field)?.isShown == true }
        // Returning from the list marks both notices as seen, so the badge goes.
        waitUntil { !badge().isVisible }
        // A fresh main screen keeps the badge hidden, so the seen state was stored.
        assertFalse(start().mainFragment().noticesBadge.isVisible)
    }

    @Test
    fun withoutNoticesTheirButtonAndMenuItemGo() {
        // With the remote config's defaults there are none from the start.
        val plain = start()
        assertEquals(View.GONE, plain.findViewById<View>(R.id.button_notifications).visibility)
        assertEquals(View.GONE, plain.findViewById<View>(R.id.menu_notifications).visibility)

        // Enabled, but with an empty notices string there is still nothing to show.
        AppConfig.instance.values.setDefaultsAsync(mapOf("NOTIFICATION_INFO_ENABLED" to true, "NOTIFICATIONS_INFO" to ""))
        val activity = start()
        waitUntil { activity.findViewById<View>(R.id.button_notifications).visibility == View.GONE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.menu_notifications).visibility)
        assertFalse(activity.mainFragment().noticesBadge.isVisible)
    }

    @Test
    fun logInOpensTheSitesLoginPage() {
        val activity = start()
        activity.findViewById<View>(R.id.menu_login).performClick()
        waitUntil { activity.findViewById<View>(R.id.webView)?.isShown == true }
        // The login screen loads the site's login page in its WebView.
        assertEquals("https://www.threads.net/login/", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals(activity.getString(R.string.login_title), activity.findViewById<TextView>(R.id.text_fourth).text.toString())
    }

    @Test
    fun openTheSiteStartsTheBrowserAndTheBlurButtonTurnsTheBlurOffAndOn() {
        val activity = start()
        activity.findViewById<View>(R.id.menu_site).performClick()
        val browser = shadowOf(activity.application).nextStartedActivity
        // Opening the site hands its address to another app with a view intent.
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.threads.net", browser.dataString)

        val blur = activity.findViewById<View>(R.id.blur_view)
        // With blur on by default, blur_view has no background.
        waitUntil { blur.background == null }
        activity.findViewById<View>(R.id.button_blur).performClick()
        waitUntil { blur.background != null }
        // Defaults opposite to the expected values make these checks pass only on a value that was
        // actually stored.
        assertFalse(prefs.getBoolean("KEY_BLUR_ENABLED", true))
        activity.findViewById<View>(R.id.button_blur).performClick()
        waitUntil { blur.background == null }
        assertTrue(prefs.getBoolean("KEY_BLUR_ENABLED", false))
    }

    @Test
    fun withoutThePermissionToNotifyTheAllowScreenOpensAndAsksForItUntilGivenOrClosed() {
        val app = RuntimeEnvironment.getApplication()
        // Without the permission, the main page puts the allow screen in front of itself.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        var activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.findViewById<View>(R.id.allow_button)?.isShown == true }
        activity.findViewById<View>(R.id.allow_button).performClick()
        // The request the allow button made.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Nothing answers the request by itself here, so the grant is made and its result
        // delivered by hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitUntil { activity.findViewById<View>(R.id.link_field)?.isShown == true }

        // Given, it does not open again.
        activity = start()
        // Forty steps of 50 ms move the main looper on by two seconds, which is time for a delayed
        // opening to show.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        // The allow screen was never created.
        assertNull(activity.findViewById(R.id.allow_button))

        // Taken back, it opens again; closed, it stays away.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.findViewById<View>(R.id.allow_button)?.isShown == true }
        // Closing without granting also returns to the main page.
        activity.findViewById<View>(R.id.close_button).performClick()
        waitUntil { activity.findViewById<View>(R.id.link_field)?.isShown == true }
        // Once closed, it does not open again while the permission is still refused.
        activity = start()
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertNull(activity.findViewById(R.id.allow_button))
    }
}
