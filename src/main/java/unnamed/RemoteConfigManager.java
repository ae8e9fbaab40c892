/*
 * Wraps the Firebase Remote Config singleton in one lazily created manager. The constructor
 * applies default settings and registers a default for each key, covering ads, premium offers,
 * logging, notifications and download features. parseList turns a comma-separated string value
 * into a list, and getNotificationsInfo decodes the JSON held under NOTIFICATIONS_INFO into
 * NotificationsInfo.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import ru.melronia.threads.downloader.core.data.config.remote.entity.NotificationsInfo;

public final class RemoteConfigManager implements RemoteConfigProvider {
    /**
     * Set by getInstance, which holds the class lock, so concurrent first calls still build one
     * manager.
     */
    public static RemoteConfigManager instance;
    public static final ConfigCompanion companion = new ConfigCompanion(0);

    public boolean loaded;

    public final FirebaseRemoteConfig remoteConfig;

    public final ArrayList entries;

    /**
     * The app's one manager, built on first use.
     */
    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    public RemoteConfigManager() {
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        // getClass() is there only to throw right away if the library returned null.
        instance.getClass();
        this.remoteConfig = instance;
        this.entries = new ArrayList();
        // The settings builder is used without options, so the library's default fetch settings
        // apply.
        this.remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().build());
        // Keys map to String, Boolean or Integer values; the types here fix what each key holds
        // until fetched values replace them.
        HashMap hashMap = new HashMap();
        hashMap.put("TRUSTED_ACTIVITIES", "");
        hashMap.put("UNTRUSTED_AD_ACTIVITIES", "");
        Boolean enabled = Boolean.TRUE;
        hashMap.put("FIXED_AD_ACTIVITIES_ENABLED", enabled);
        // This one boxed 10 serves as the default for both AD_CLOSE_BUTTON_TIMER_SECONDS and
        // MAX_ADS_WAIT_SECONDS.
        Integer defaultSeconds = 10;
        hashMap.put("AD_CLOSE_BUTTON_TIMER_SECONDS", defaultSeconds);
        hashMap.put("LOGIN_URL", "https://www.threads.net/login/");
        Boolean disabled = Boolean.FALSE;
        hashMap.put("LOGGING_BASE_COROUTINE_WORKER_ENABLED", disabled);
        hashMap.put("LOGGING_DOWNLOAD_MEDIA_ERROR_RESOLVER_ENABLED", disabled);
        hashMap.put("LOGGING_ADS_ENABLED", disabled);
        hashMap.put("FREE_PREMIUM_OFFER_ENABLED", disabled);
        hashMap.put("PROBLEM_WITH_PAYMENT_VISIBLE", disabled);
        hashMap.put("ADS_ENABLED", disabled);
        hashMap.put("MONTHLY_SUBSCRIPTION_ID", "monthly_subscription2");
        hashMap.put("APPLICATION_PACKAGE_NAME", "");
        hashMap.put("LIFETIME_PREMIUM_SALE_TIMER_DAYS", 7);
        hashMap.put("LIFETIME_PREMIUM_STRIKETHROUGH_ID", "premium2");
        hashMap.put("LIFETIME_PREMIUM_ID", "premium");
        hashMap.put("LIFETIME_PREMIUM_SALE_ENABLED", disabled);
        hashMap.put("LIFETIME_PREMIUM_SALE_DISPLAY_PERIOD_DAYS", 21);
        hashMap.put("NOTIFICATION_INFO_ENABLED", disabled);
        hashMap.put("NOTIFICATIONS_INFO", "");
        hashMap.put("DISPLAY_ADS_AFTER_DOWNLOADING_MEDIA", disabled);
        hashMap.put("MAX_ADS_WAIT_SECONDS", defaultSeconds);
        hashMap.put("CHOOSE_DOWNLOAD_LOCATION_AVAILABLE_FOR_FREE", disabled);
        hashMap.put("CHECK_DOWNLOAD_MEDIA_AVAILABLE_FOR_FREE", disabled);
        hashMap.put("COLLECTION_DOWNLOAD_MODE_AVAILABLE_FOR_FREE", disabled);
        hashMap.put("PREMIUM_PURCHASE_AVAILABLE", disabled);
        hashMap.put("APPODEAL_APP_KEY", "YOUR_APPODEAL_APP_KEY");
        this.remoteConfig.setDefaultsAsync(hashMap);
    }

    // Splits a comma-separated value into trimmed items; an empty value gives an empty list.
    public static List parseList(String value) {
        // An empty value is turned into null so it takes the empty-list branch instead of being
        // split.
        if (value.length() <= 0) {
            value = null;
        }
        if (value != null) {
            // Blank items stay: "a, b ,,c" gives four items, "a", "b", "" and "c".
            Iterable<String> parts = StringsKt.split(value, new String[]{","}, false, 0);
            // The list is sized from the parts count, or 10 if that count is not known.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : parts) {
                arrayList.add(StringsKt.trim(part).toString());
            }
            return arrayList;
        }
        return EmptyList.INSTANCE;
    }

    public final NotificationsInfo getNotificationsInfo() {
        Object failure;
        // Any Throwable from reading or parsing is wrapped in Failure, then turned into null, so
        // callers get a parsed NotificationsInfo or null and never an exception.
        try {
            String json = this.remoteConfig.getString("NOTIFICATIONS_INFO");
            json.getClass();
            JsonConverter mapper = new JsonConverter();
            mapper.applyFeature(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            failure = mapper.readValue(NotificationsInfo.class, json);
        } catch (Throwable th) {
            failure = new Failure(th);
        }
        if (failure instanceof Failure) {
            failure = null;
        }
        return (NotificationsInfo) failure;
    }
}
