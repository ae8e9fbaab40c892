/*
 * Processes a list of completed purchases against stored preferences. A premium product is
 * recorded and several cache locations are wiped, and each product may also be reported to
 * Firebase Analytics. Both steps run per item, so a list holding two premium products repeats the
 * deletion twice.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ParametersBuilder;

import java.io.File;
import java.util.List;

import kotlin.io.FilesKt;
import ru.melronia.threads.downloader.main.App;

public final class PurchaseHandler {
    public final PreferencesHolder settingsHolder;

    public PurchaseHandler(PreferencesHolder preferencesHolder) {
        this.settingsHolder = preferencesHolder;
    }

    public void handlePurchases(List arrayList) {
        PreferenceStore multiAdapter = this.settingsHolder.store;
        // The list is cast without a check, so an element that is not a BillingProduct throws
        // ClassCastException when the loop reaches it.
        for (BillingProduct purchaseItem : (List<BillingProduct>) arrayList) {
            List premiumSkus = PremiumSkus.skus;
            String purchaseId = purchaseItem.getProductId();
            // A product counts as premium when its id is in either the main or the extra SKU list.
            if (premiumSkus.contains(purchaseId) || PremiumSkus.extraSkus.contains(purchaseId)) {
                // Premium bought: remember it and clear cached data
                multiAdapter.putPreference(Boolean.TRUE, "KEY_PREMIUM_BOUGHT_EARLIER");
                App app = App.instance;
                File cacheDir = app.getCacheDir();
                FilesKt.deleteRecursively(cacheDir);
                Context context = app;
                // Besides the standard cache directory, a folder in the app data directory and one
                // in the files directory are deleted recursively.
                File file = new File(context.getApplicationInfo().dataDir, "app_pccache");
                FilesKt.deleteRecursively(file);
                File file2 = new File(context.getFilesDir(), "al");
                FilesKt.deleteRecursively(file2);
            }
            // Analytics run for every purchase, premium or not, but only once the welcome-screen
            // flag is stored as false. A missing flag defaults to true and skips logging.
            if (!((SharedPreferences) multiAdapter.preferences).getBoolean("KEY_WELCOME_SCREEN_ENABLED", true)) {
                FirebaseEventLogger firebaseEventLogger = FirebaseEventLogger.instance;
                boolean booleanValue = ((SharedPreferences) multiAdapter.preferences).getBoolean("KEY_TRIED_PREMIUM_FOR_FREE_BEFORE", false);
                if (FirebaseEventLogger.enabled) {
                    // For example, a user with KEY_TRIED_PREMIUM_FOR_FREE_BEFORE set who buys any
                    // product logs buy_product_after_free_trial_premium, with the product id as
                    // item_id.
                    String eventName = booleanValue ? "buy_product_after_free_trial_premium" : "buy_product";
                    FirebaseAnalytics analytics = FirebaseEventLogger.analytics;
                    ParametersBuilder builder = new ParametersBuilder();
                    builder.param("item_id", purchaseId);
                    analytics.logEvent(eventName, builder.getBundle());
                }
            }
        }
    }
}
