package com.google.firebase.remoteconfig;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served here).
 * There is no server: the values of a run, the real one's fetched values, come from the JSON object
 * in the file that the system property "remoteConfig.values" names, if any; every other value is the
 * default the app set, or the type's zero value.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();

    private final Map<String, Object> fetched = new HashMap<>();

    private FirebaseRemoteConfig() {
        String file = System.getProperty("remoteConfig.values");
        if (file == null || file.isEmpty()) {
            return;
        }
        try {
            JSONObject values = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fetched.put(key, values.get(key));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("remote config values unreadable: " + file, e);
        }
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    }

    public void setDefaultsAsync(Map<String, Object> values) {
        defaults.putAll(values);
    }

    public String getString(String key) {
        Object value = fetched.containsKey(key) ? fetched.get(key) : defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Only "true", in any case, counts as true here; the real Remote Config also takes values such
     * as "1", "yes" and "on".
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public long getLong(String key) {
        String value = getString(key);
        return value.isEmpty() ? 0L : Long.parseLong(value);
    }
}
