package unnamed

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity

/** The premium screen, from the main page's premium button, with no store behind the billing client. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val settings get() = PreferencesHolder.instance.get()

    @After
    fun clear() {
        settings.store.preferences.edit().clear().commit()
        AppConfig.instance.values.setDefaultsAsync(mapOf("PREMIUM_PURCHASE_AVAILABLE" to false))
    }

    private fun openPremium(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.button_premium).performClick()
        waitUntil { activity.findViewById<View>(R.id.subscribe_button)?.isShown == true }
        return activity
    }

    @Test
    fun premiumButtonOpensThePlansWhichWithoutTheStoresProductsWaitAndSellNothing() {
        val activity = openPremium()
        assertTrue(activity.findViewById<View>(R.id.progressBar).isShown)
        assertEquals(activity.getString(R.string.premium_monthly), activity.findViewById<RadioButton>(R.id.monthly_radio).text.toString())
        assertEquals(activity.getString(R.string.premium_lifetime), activity.findViewById<RadioButton>(R.id.yearly_radio).text.toString())

        activity.findViewById<View>(R.id.subscribe_button).performClick()
        assertEquals(activity.getString(R.string.premium_unavailable), ShadowToast.getTextOfLatestToast())
        assertFalse(settings.isPremium())

        // A row's help.
        activity.findViewById<View>(R.id.premium_product2).performClick()
        val help = ShadowDialog.getLatestDialog()
        assertTrue(help.isShowing)
        assertEquals(activity.getString(R.string.premium_folders_help), help.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun aPurchaseMakesTheUserPremiumAndOpensThePremiumOptions() {
        AppConfig.instance.values.setDefaultsAsync(mapOf("PREMIUM_PURCHASE_AVAILABLE" to true))
        val activity = openPremium()
        assertFalse(activity.findViewById<View>(R.id.premium_third_text).isShown)

        // The store's answer to a purchase of lifetime premium, given by the test.
        val purchase = Purchase(
            """{"orderId": "o1", "packageName": "${activity.packageName}", "productId": "premium", "purchaseTime": 1,
               "purchaseState": 0, "purchaseToken": "t1", "acknowledged": true, "autoRenewing": false}""", "signature"
        )
        runBlocking { activity.purchaseController.handlePurchases(listOf(purchase)) }
        assertTrue(settings.isPremium())
        assertTrue(settings.store.preferences.getBoolean("KEY_PREMIUM_BOUGHT_EARLIER", false))

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.findViewById<View>(R.id.menu_settings) != null }
        activity.findViewById<View>(R.id.menu_settings).performClick()
        waitUntil { activity.findViewById<View>(R.id.download_locate1)?.isShown == true }
        assertTrue(activity.findViewById<View>(R.id.download_locate1).findViewById<View>(R.id.ibEdit).isEnabled)
        assertTrue(activity.findViewById<View>(R.id.radio_group2).isShown)
    }
}
