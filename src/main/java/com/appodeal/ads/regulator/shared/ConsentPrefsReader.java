/*
 * Turns SharedPreferences contents into a JSONObject. refresh builds the object with an
 * AdUnitJsonWriter bound to this reader and the given preferences, then stores it in json. json is
 * set to null when building throws. getStringOrNull is the tolerant lookup for a single key, and
 * lazyJson wraps a JsonSupplier over this reader.
 */
package com.appodeal.ads.regulator.shared;

import android.content.SharedPreferences;

import com.appodeal.ads.AdUnitJsonWriter;
import com.appodeal.ads.JsonSupplier;
import com.appodeal.ads.ext.JsonObjectBuilderKt;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.Failure;
import unnamed.Fetcher;

public final class ConsentPrefsReader {
    public String userConsent;
    public String userRegion;
    public String userCountry;
    public String userState;
    public JSONObject json;
    public final Fetcher lazyJson;
    public final AtomicBoolean loaded;

    public ConsentPrefsReader() {
        JsonSupplier supplier = new JsonSupplier(this, 7);
        this.lazyJson = new Fetcher(supplier);
        this.loaded = new AtomicBoolean(false);
    }

    public static String getStringOrNull(ConsentPrefsReader reader, SharedPreferences preferences, String key) {
        try {
            // A value comes back only when the key exists and holds a non-null string. Anything
            // thrown while reading, such as the ClassCastException getString raises for a value
            // that is not a string, yields null.
            if (preferences.contains(key)) {
                String value = preferences.getString(key, null);
                if (value != null) {
                    return value;
                }
            }
        } catch (Exception e) {
            // an unreadable value is treated as missing
        }
        return null;
    }

    public final void refresh(SharedPreferences preferences) {
        Object result;
        try {
            // Any Throwable raised while building, not only an Exception, is captured as a
            // Failure.
            result = JsonObjectBuilderKt.jsonObject(new AdUnitJsonWriter(24, this, preferences));
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // A Failure maps to null, so after each refresh json holds either the newly built object
        // or null, never a value from an earlier call.
        json = (JSONObject) (result instanceof Failure ? null : result);
    }
}
