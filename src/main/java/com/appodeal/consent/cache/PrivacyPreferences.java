package com.appodeal.consent.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.appodeal.ads.utils.session.SuspendTaskLambda;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import unnamed.CoroutineLauncher;
import unnamed.CoroutineState;
import unnamed.Continuation2;
import unnamed.DispatcherHolder;
import unnamed.Dispatchers;
import unnamed.IoDispatcher;

// Stores and persists consent/IAB data in dedicated SharedPreferences instances
public final class PrivacyPreferences {

    // Shared Preferences for local storage, both for our standard preferences and IAB one
    public SharedPreferences iabPreferences;
    public SharedPreferences preferences;
    /**
     * Starts false; no code here sets it.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    // Runs the preferences initialization block on IoDispatcher
    public final Object initPreferences(Context context, Continuation2 continuation) {
        // The 2 selects which task SuspendTaskLambda runs for this object and context.
        int i = 2;
        Dispatchers dispatchers = DispatcherHolder.dispatchers;
        Object objStart = CoroutineLauncher.start(IoDispatcher.instance, new SuspendTaskLambda(this, context, null, i), continuation);
        // The suspend marker is passed through unchanged so the caller suspends; otherwise the
        // work finished at once and Unit is returned.
        if (objStart == CoroutineState.COROUTINE_SUSPENDED) {
            return objStart;
        }
        return Unit.INSTANCE;
    }
}
