/*
 * Checks the premium screen in three cases: with no store products, after a purchase handed
 * straight to the purchase controller, and through the lifetime-sale banner and the free-trial
 * offer that lead to it. Each test sets remote defaults through AppConfig and reads or writes
 * stored preferences through PreferencesHolder before it starts MainActivity. The @After clears
 * the preferences and turns the three remote flags off again, so one test's state does not reach
 * the next. openPremium is the shared path from the main page's premium button to the plans
 * screen.
 */
package unnamed

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.work.Configuration
import androidx.work.WorkManager
import com.android.billingclient.api.Purchase
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.screens.activity.share.ShareUrlActivity
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity

/** The premium screen, from the main page's premium button, with no store behind the billing client. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    // The main page opens the allow-notifications screen while the app may not notify.
    @Before
    fun allowNotifications() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /**
     * A getter, so each use reads the holder's current instance.
     */
    private val settings get() = PreferencesHolder.instance.get()

    @After
    fun clear() {
        // commit, not apply, so the preferences are empty before the next test starts.
        settings.store.preferences.edit().clear().commit()
        // Every remote flag a test in this class turns on is set back to false here.
        AppConfig.instance.values.setDefaultsAsync(mapOf("PREMIUM_PURCHASE_AVAILABLE" to false, "LIFETIME_PREMIUM_SALE_ENABLED" to false, "FREE_PREMIUM_OFFER_ENABLED" to false))
    }

    /**
     * Starts MainActivity and taps the premium button.
     */
    private fun openPremium(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.button_premium).performClick()
        // The shown subscribe button marks the plans screen as laid out, so the checks can read
        // its views.
        waitUntil { activity.findViewById<View>(R.id.subscribe_button)?.isShown == true }
        return activity
    }

    @Test
    fun premiumButtonOpensThePlansWhichWithoutTheStoresProductsWaitAndSellNothing() {
        val activity = openPremium()
        // The progress bar stays up because no product details ever arrive without a store.
        assertTrue(activity.findViewById<View>(R.id.progressBar).isShown)
        assertEquals(activity.getString(R.string.premium_monthly), activity.findViewById<RadioButton>(R.id.monthly_radio).text.toString())
        // The radio button with the yearly id carries the lifetime label.
        assertEquals(activity.getString(R.string.premium_lifetime), activity.findViewById<RadioButton>(R.id.yearly_radio).text.toString())

        activity.findViewById<View>(R.id.subscribe_button).performClick()
        // With no product to buy, subscribing only shows a toast, and the user stays non-premium.
        assertEquals(activity.getString(R.string.premium_unavailable), ShadowToast.getTextOfLatestToast())
        assertFalse(settings.isPremium())

        // A row's help.
        activity.findViewById<View>(R.id.premium_product2).performClick()
        // The latest dialog is the help that the folders row opened.
        val help = ShadowDialog.getLatestDialog()
        assertTrue(help.isShowing)
        assertEquals(activity.getString(R.string.premium_folders_help), help.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun aPurchaseMakesTheUserPremiumAndOpensThePremiumOptions() {
        // Purchases are made available for this test only; clear sets the flag back to false.
        AppConfig.instance.values.setDefaultsAsync(mapOf("PREMIUM_PURCHASE_AVAILABLE" to true))
        val activity = openPremium()
        assertFalse(activity.findViewById<View>(R.id.premium_third_text).isShown)

        // The store's answer to a purchase of lifetime premium, given by the test.
        val purchase = Purchase(
            """{"orderId": "o1", "packageName": "${activity.packageName}", "productId": "premium", "purchaseTime": 1,
               "purchaseState": 0, "purchaseToken": "t1", "acknowledged": true, "autoRenewing": false}""", "signature"
        )
        // handlePurchases suspends, so it is run to completion here and the settings read below
        // already hold its result.
        runBlocking { activity.purchaseController.handlePurchases(listOf(purchase)) }
        assertTrue(settings.isPremium())
        // Besides the premium state, the purchase leaves a stored mark that premium was bought.
        assertTrue(settings.store.preferences.getBoolean("KEY_PREMIUM_BOUGHT_EARLIER", false))

        // Back leaves the plans screen for the main page, which has the settings item.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.findViewById<View>(R.id.menu_settings) != null }
        activity.findViewById<View>(R.id.menu_settings).performClick()
        waitUntil { activity.findViewById<View>(R.id.download_locate1)?.isShown == true }
        // The photos' folder edit button is enabled here, unlike for the unpaid user in
        // SettingsTest.
        assertTrue(activity.findViewById<View>(R.id.download_locate1).findViewById<View>(R.id.ibEdit).isEnabled)
        assertTrue(activity.findViewById<View>(R.id.radio_group2).isShown)

        // The settings' subscription row leads back to premium; a lifetime purchase has no
        // subscription to manage.
        activity.findViewById<View>(R.id.tertiary_button).performClick()
        waitUntil { activity.findViewById<View>(R.id.subscribe_button)?.isShown == true }
        assertFalse(activity.findViewById<View>(R.id.premium_fifth_text).isShown)
    }

    @Test
    fun theLifetimeSaleShowsItsCountdownOnTheMainPageUntilItEndsAndThenRestsItsPeriod() {
        // Both purchases and the sale are turned on; clear turns both off again.
        AppConfig.instance.values.setDefaultsAsync(mapOf("PREMIUM_PURCHASE_AVAILABLE" to true, "LIFETIME_PREMIUM_SALE_ENABLED" to true))
        val prefs = settings.store.preferences
        var activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val banner = { activity.findViewById<TextView>(R.id.timer_text) }
        // Waits until the banner shows and its text is filled by the countdown.
        waitUntil { banner().isShown && banner().text.isNotEmpty() }
        // Seven days (the remote LIFETIME_PREMIUM_SALE_TIMER_DAYS) from now.
        val left = prefs.getLong("KEY_LIFETIME_PREMIUM_SALE_TIMER_END_MILLIS", 0) - System.currentTimeMillis()
        // The stored end must be seven days ahead: 7 × 86,400,000 = 604,800,000 ms, with up to
        // 60,000 ms of slack for the time since it was set.
        assertTrue(left in 7 * 86_400_000L - 60_000..7 * 86_400_000L)
        // A countdown of just under seven days reads 167 hours, or 168 at its very start, so
        // either is allowed.
        assertTrue(banner().text.toString().matches(Regex("16[78]:\\d\\d:\\d\\d")))
        // Tapping the banner leads to the plans screen.
        banner().performClick()
        waitUntil { activity.findViewById<View>(R.id.subscribe_button)?.isShown == true }

        // A sale whose time is up is over: the banner stays hidden, and so for its display period.
        prefs.edit().putLong("KEY_LIFETIME_PREMIUM_SALE_TIMER_END_MILLIS", System.currentTimeMillis() - 1000).commit()
        // A fresh activity is what reads the expired end time.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // On finding the end past, the app resets it to 0. The -1 default keeps a missing key from
        // passing.
        waitUntil { prefs.getLong("KEY_LIFETIME_PREMIUM_SALE_TIMER_END_MILLIS", -1) == 0L }
        // The sale's finish time is stored as about now, within a minute.
        assertTrue(System.currentTimeMillis() - prefs.getLong("KEY_LIFETIME_PREMIUM_SALE_FINISH_MILLIS", 0) < 60_000)
        assertFalse(banner().isShown)
        // A third start inside the display period.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.findViewById<View>(R.id.link_field)?.isShown == true }
        assertFalse(banner().isShown)
        // The timer has not been started again while the period lasts.
        assertEquals(0L, prefs.getLong("KEY_LIFETIME_PREMIUM_SALE_TIMER_END_MILLIS", -1))
    }

    @Test
    fun afterFifteenDownloadsTheFreeTrialIsOfferedOnceAndOpensThePremiumOptionsUntilItsTimeIsUp() {
        // Purchases and the free offer are turned on; clear turns both off.
        AppConfig.instance.values.setDefaultsAsync(mapOf("PREMIUM_PURCHASE_AVAILABLE" to true, "FREE_PREMIUM_OFFER_ENABLED" to true))
        // Returns null when no sheet with that tag is attached.
        val offer = { activity: MainActivity -> activity.supportFragmentManager.findFragmentByTag("FreePremiumOfferBottomSheetDialog") as DialogFragment? }
        // startMain waits for the main page and then advances the main looper 20 × 50 ms, one
        // second, so a delayed sheet has had time to appear before it is looked up.
        val startMain = {
            Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity ->
                waitUntil { activity.findViewById<View>(R.id.link_field)?.isShown == true }
                repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
            }
        }
        // At 14 media downloaded, one short of 15, no offer appears.
        settings.store.putPreference(14, "KEY_COUNT_MEDIA_DOWNLOADED")
        assertNull(offer(startMain()))

        // At 15 the offer appears.
        settings.store.putPreference(15, "KEY_COUNT_MEDIA_DOWNLOADED")
        var activity = startMain()
        val sheet = offer(activity)!!.requireDialog()
        // The sheet lists the three features the trial unlocks.
        for (row in listOf(R.id.offer_location, R.id.offer_downloaded, R.id.offer_collection)) assertTrue(sheet.findViewById<View>(row).isShown)
        sheet.findViewById<View>(R.id.offer_try).performClick()
        waitUntil { offer(activity) == null }
        // The trial enables the premium options without the user counting as paid.
        assertTrue(settings.isEnabled())
        assertFalse(settings.isPremium())
        // The offer is not made again after it was taken.
        assertNull(offer(startMain()))

        // Its time up, the trial ends at the next start.
        settings.store.putPreference(System.currentTimeMillis() - 1000, "KEY_PREMIUM_FOR_FREE_FINISH_MILLIS")
        activity = startMain()
        // The default of true makes this pass only if the flag was stored as false.
        assertFalse(settings.store.preferences.getBoolean("KEY_PREMIUM_FOR_FREE_ENABLED", true))
        assertFalse(settings.isEnabled())

        // Nor do the options it opened: a stored "download them all" gives way to asking.
        val app = RuntimeEnvironment.getApplication()
        // The trial's options are checked through a real download of the three-media post.
        val site = threeMediaSite(app)
        // WorkManager may already be initialized by an earlier test in the process, and a second
        // initialize throws.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        Robolectric.buildActivity(ShareUrlActivity::class.java, Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://www.threads.net/@someone/post/DxThree3")).setup()
        // Waits for the notification with this id, which shows that the app asked instead of
        // downloading everything.
        waitUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(16082021) != null }
        // Stopped here, since this class has no @After for the site.
        site.stop()
    }
}
