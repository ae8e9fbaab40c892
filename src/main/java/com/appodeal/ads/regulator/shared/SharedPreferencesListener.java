/*
 * Reacts to each SharedPreferences change by launching a coroutine. The coroutine hands the
 * changed key, the preferences and the owning ConsentPrefsReader to a SwitchedSuspendLambda, so
 * the callback returns without doing that work itself.
 */
package com.appodeal.ads.regulator.shared;

import android.content.SharedPreferences;

import unnamed.BaseDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineUtils;
import unnamed.DispatcherHolder;
import unnamed.IoDispatcher;
import unnamed.SwitchedSuspendLambda;

public final class SharedPreferencesListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ConsentPrefsReader owner;

    public SharedPreferencesListener(final ConsentPrefsReader owner) {
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences,
                                                final String key) {
        BaseDispatcher dispatcher = DispatcherHolder.dispatcher;
        // Each change gets its own scope created from IoDispatcher.instance and its own launch,
        // and nothing here waits for or orders those launches.
        CoroutineLauncher.launch(CoroutineUtils.createScope(IoDispatcher.instance), null, null, new SwitchedSuspendLambda(key, owner, sharedPreferences, null, 10), 3);
    }
}
