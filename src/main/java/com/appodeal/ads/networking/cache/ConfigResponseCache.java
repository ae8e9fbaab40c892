/*
 * Persists the config response JSON as a string under the fixed key "config_response" in the store
 * reached through StorageHolder. read returns that stored JSON with no age check, or deletes the
 * entry when it holds no JSON.
 */
package com.appodeal.ads.networking.cache;

import com.appodeal.ads.storage.Storage;
import com.appodeal.ads.storage.StorageHolder;
import com.appodeal.ads.utils.Log;

import kotlin.Triple;

import org.json.JSONObject;

public final class ConfigResponseCache implements com.appodeal.ads.networking.JsonCache {
    public final StorageHolder storage;

    public ConfigResponseCache(final StorageHolder storage) {
        this.storage = storage;
    }

    @Override
    public final JSONObject read() {
        final Storage store = storage.store;
        try {
            // A null result from get or a failed cast throws here and lands in the catch, which
            // logs the error and returns null.
            final Triple triple = store.get("config_response");

            final JSONObject json = (JSONObject) triple.b;

            if (json != null) {
                return json;
            }

            // An entry with no JSON is deleted before reporting a miss, so the next read does not
            // find it again.
            store.remove("config_response");
            return null;
        } catch (final Throwable th) {
            Log.log(th);
        }
        return null;
    }

    @Override
    public final void save(final JSONObject config) {
        final String jsonString = config.toString();
        final long currentTime = System.currentTimeMillis();
        // Integer.MAX_VALUE fills the argument slot that TimedJsonCache fills with its wst age
        // limit.
        storage.store.put(currentTime, "config_response", jsonString, Integer.MAX_VALUE);
    }
}
