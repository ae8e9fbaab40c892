/*
 * Forwards each shared-preference change, with the preferences object and the changed key, to the
 * DownloadDao's applyConsentPref.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final DownloadDao handler;

    public PreferenceChangeListener(DownloadDao dao) {
        this.handler = dao;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        this.handler.applyConsentPref(sharedPreferences, str);
    }
}
