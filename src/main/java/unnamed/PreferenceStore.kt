package unnamed

import android.content.SharedPreferences

/**
 * The app's settings file: typed reads through preferences, writes through putPreference, which
 * takes the value before the key.
 */
class PreferenceStore(@JvmField val preferences: SharedPreferences) {
    val sharedPreferences: SharedPreferences get() = preferences

    /**
     * Only String, Int, Long, Boolean and Float can be stored. Any other type throws before
     * anything is written.
     */
    fun putPreference(value: Any, key: String) {
        val editor = preferences.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type: ${value.javaClass}")
        }
        // apply writes to disk in the background, and the new value can be read at once.
        editor.apply()
    }
}
