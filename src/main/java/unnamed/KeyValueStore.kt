package unnamed

import android.content.Context

/**
 * Values kept per download: each key is stored apart for each download id.
 */
class KeyValueStore(context: Context) {
    private val preferences = context.getSharedPreferences("downloads", Context.MODE_PRIVATE)

    fun putString(id: String, key: String, value: String) {
        // The stored key is key + "_" + id; for example, key "uri" and id "7" give "uri_7".
        preferences.edit().putString(key + "_" + id, value).apply()
    }

    fun getString(id: String, key: String): String? = preferences.getString(key + "_" + id, null)

    /** Drops every value of download id. */
    fun remove(id: String) {
        // Every key ending in "_" + id is removed, and all removals are applied in one edit.
        preferences.edit().apply { preferences.all.keys.filter { it.endsWith("_" + id) }.forEach { remove(it) } }.apply()
    }
}
