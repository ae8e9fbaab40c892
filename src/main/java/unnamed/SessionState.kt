package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Changes of the app's settings during the session: one emission when collecting starts, then
 * one for each changed setting.
 */
object SessionState {
    val updates: Flow<Unit>
        get() = callbackFlow {
            val preferences = PreferencesHolder.instance.get().store.preferences
            // Shared preferences keep listeners only weakly. The flow holds this one until the
            // collection closes.
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(Unit) }
            preferences.registerOnSharedPreferenceChangeListener(listener)
            // The first emission lets a collector read the current values right away.
            trySend(Unit)
            awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }
}
