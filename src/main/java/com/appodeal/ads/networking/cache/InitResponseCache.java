/*
 * Works like ConfigResponseCache, reading or deleting and saving the same way, but uses the key
 * "init_response" and a SimpleStorage held directly rather than through a StorageHolder.
 */
package com.appodeal.ads.networking.cache;

import com.appodeal.ads.storage.SimpleStorage;
import com.appodeal.ads.utils.Log;

import kotlin.Triple;

import org.json.JSONObject;

public final class InitResponseCache implements com.appodeal.ads.networking.JsonCache {
    public final SimpleStorage storage;

    public InitResponseCache(final SimpleStorage storage) {
        this.storage = storage;
    }

    @Override
    public final JSONObject read() {
        final SimpleStorage store = storage;
        try {
            // A null entry or a failed cast throws into the catch, which logs the error and yields
            // null instead of propagating it.
            final Triple triple = store.get("init_response");

            final JSONObject json = (JSONObject) triple.b;

            if (json != null) {
                return json;
            }

            // The entry without JSON is removed, then a miss is reported.
            store.remove("init_response");
            return null;
        } catch (final Throwable th) {
            Log.log(th);
        }
        return null;
    }

    @Override
    public final void save(final JSONObject initResponse) {
        final String jsonString = initResponse.toString();
        final long currentTime = System.currentTimeMillis();
        // The current time and Integer.MAX_VALUE are saved with it, and read never consults the
        // entry's age.
        storage.put(currentTime, "init_response", jsonString, Integer.MAX_VALUE);
    }
}
