package com.appodeal.consent.cache;

// Supported consent identifiers in SharedPreferences / IAB storage format
public final class ConsentKey {
    /**
     * A null second argument means this key has no IAB preference entries, so clear and read leave
     * the IAB store alone.
     */
    public static final ConsentKey APD_PRIVACY_V1 = new ConsentKey("APD_PRIVACY_V1", null);
    public static final ConsentKey APD_PRIVACY_V2 = new ConsentKey("APD_PRIVACY_V2", "IABTCF_ApdPrivacyConsent");
    public static final ConsentKey GOOGLE_PRIVACY = new ConsentKey("GOOGLE_PRIVACY", "IABTCF_AddtlConsent");
    /**
     * The IAB prefixes are matched with startsWith, so each one covers every stored key that
     * begins with it.
     */
    public static final ConsentKey IAB_TCF_V1_1 = new ConsentKey("IAB_TCF_V1.1", "IABConsent_");
    public static final ConsentKey IAB_TCF_V2_2 = new ConsentKey("IAB_TCF_V2.2", "IABTCF_");
    public static final ConsentKey IAB_US_PRIVACY = new ConsentKey("IAB_US_PRIVACY", "IABUSPrivacy_String");

    // Name of this consent type
    public final String key;
    // Prefix of the IAB preference keys, or null if there are none
    public final String iabPrefix;

    public ConsentKey(String key, String iabPrefix) {
        this.key = key;
        this.iabPrefix = iabPrefix;
    }
}
