/*
 * Caches JSON under a caller-chosen key and expires it. save stores the JSON string with the
 * current time and an age limit in milliseconds taken from the JSON's own "wst" field. read
 * returns the entry only while its age is within that limit, and removes it otherwise.
 */
package com.appodeal.ads.networking.cache;

import com.appodeal.ads.storage.Storage;
import com.appodeal.ads.storage.StorageHolder;
import com.appodeal.ads.utils.Log;

import kotlin.Triple;

import org.json.JSONObject;

public final class TimedJsonCache implements com.appodeal.ads.networking.JsonCache {
    public final String key;
    public final StorageHolder storage;

    public TimedJsonCache(final String key, final StorageHolder storage) {
        this.key = key;
        this.storage = storage;
    }

    @Override
    public final JSONObject read() {
        final String key = this.key;
        final Storage store = storage.store;
        try {
            final Triple triple = store.get(key);

            final JSONObject json = (JSONObject) triple.b;
            final long lastInitTs = ((Number) triple.c).longValue();
            // The age limit recorded at save time is used here; the JSON's "wst" field is not read
            // again.
            final int wst = ((Number) triple.d).intValue();

            // An entry is fresh while its age is at most wst: saved at t=1,000 with the default
            // 86,400,000, a read at t=86,401,000 still hits, and one millisecond later it misses.
            if ((json != null) && (System.currentTimeMillis() - lastInitTs <= wst)) {
                return json;
            }

            // A missing JSON and an expired one both remove the key, so a stale entry is cleared
            // on the first read after it expires.
            store.remove(key);
            return null;
        } catch (final Throwable th) {
            Log.log(th);
        }
        return null;
    }

    @Override
    public final void save(final JSONObject json) {
        final String key = this.key;
        final long currentTime = System.currentTimeMillis();
        // Without a "wst" field the limit defaults to 24 hours, which is 86,400,000 ms.
        final int wst = json.optInt("wst", 24 * 60 * 60 * 1000);
        final String jsonString = json.toString();
        storage.store.put(currentTime, key, jsonString, wst);
    }
}
