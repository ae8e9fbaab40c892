/*
 * Clears or reads the IAB-format preferences of one ConsentKey, as a suspend lambda whose mode is
 * fixed at construction. Mode 0 removes every key in PrivacyPreferences.iabPreferences that starts
 * with the key's iabPrefix; any other mode gathers the matching entries into a JSONObject. invoke
 * and create both rebuild the action with the same key and preferences, and invoke then runs
 * invokeSuspend directly, so neither branch suspends. A key whose iabPrefix is null gets only the
 * log message, and the clear branch needs iabPreferences to have been assigned.
 */
package com.appodeal.consent.cache;

import android.content.SharedPreferences;

import com.appodeal.ads.ext.JsonObjectBuilderKt;
import com.appodeal.ads.nativead.SharedLambda;
import com.moloco.sdk.internal.publisher.d0;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import unnamed.CoroutineDelayer;
import unnamed.ResultUtils;
import unnamed.StringUtils;
import unnamed.SuspendLambdaBase;

public final class IabPreferencesAction extends SuspendLambdaBase implements Function2 {
    public final int mode;
    public final ConsentKey consentKey;
    public final PrivacyPreferences cache;

    public IabPreferencesAction(ConsentKey consentKey, PrivacyPreferences privacyPreferences, Continuation continuation, int i) {
        super(2, continuation);
        mode = i;
        this.consentKey = consentKey;
        this.cache = privacyPreferences;
    }

    // Factory for IabPreferencesAction instances (used by suspend lambda runtime)
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any mode other than 0 is rebuilt as mode 1; e.g. mode 5 becomes 1.
        int m = this.mode;
        PrivacyPreferences privacyPreferences = this.cache;
        ConsentKey consentKey = this.consentKey;
        switch (m) {
            case 0:
                return new IabPreferencesAction(consentKey, privacyPreferences, continuation, 0);
            default:
                return new IabPreferencesAction(consentKey, privacyPreferences, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IabPreferencesAction iabPreferencesActionNew;
        int m = this.mode;
        Unit unit = Unit.INSTANCE;
        PrivacyPreferences privacyPreferences = this.cache;
        ConsentKey consentKey = this.consentKey;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Mode 0 drops the body's result and returns Unit; mode 1 returns the JSONObject or null
        // produced by the body.
        switch (m) {
            case 0:
                iabPreferencesActionNew = new IabPreferencesAction(consentKey, privacyPreferences, continuation, 0);
                iabPreferencesActionNew.invokeSuspend(unit);
                return unit;
            default:
                return new IabPreferencesAction(consentKey, privacyPreferences, continuation, 1).invokeSuspend(unit);
        }
    }

    // Core suspend-lambda body; mode selects between clear vs read behavior (switch)
    @Override
    public final Object invokeSuspend(Object obj) {
        int m = this.mode;
        PrivacyPreferences privacyPreferences = this.cache;
        ConsentKey consentKey = this.consentKey;
        JSONObject result = null;
        switch (m) {
            case 0:
                ResultUtils.throwOnFailure(obj);

                StringBuilder insb = new StringBuilder("[PrivacyPreferences] - clearIabPreferences: ");
                insb.append(consentKey.key);
                d0.F(insb.toString(), null);
                // A key without a prefix, such as APD_PRIVACY_V1, leaves the preferences
                // untouched.
                String str = consentKey.iabPrefix;

                // if iabPrefix is present, clear any preferences that start with the prefix
                if (str != null) {
                    SharedPreferences sharedPreferences = privacyPreferences.iabPreferences;
                    if (sharedPreferences == null) {
                        CoroutineDelayer.throwUninitializedPropertyAccessException("iabPreferences");
                        // Nothing after the helper's throw runs, so no editing happens with an
                        // unassigned preferences field.
                        throw null;
                    }

                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();

                    SharedPreferences sharedPreferences2 = privacyPreferences.iabPreferences;
                    if (sharedPreferences2 == null) {
                        CoroutineDelayer.throwUninitializedPropertyAccessException("iabPreferences");
                        throw null;
                    }
                    // snapshot all stored preferences, filter by prefix, and clear matching keys
                    Map<String, ?> all = sharedPreferences2.getAll();

                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Map.Entry entry : all.entrySet()) {
                        String strC = (String) entry.getKey();

                        if (StringUtils.startsWith(strC, str, false)) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    Iterator it = linkedHashMap.entrySet().iterator();
                    while (it.hasNext()) {
                        // putString with null removes the key whatever type it held, so a stored
                        // int or boolean under the prefix is deleted too.
                        editorEdit.putString((String) ((Map.Entry) it.next()).getKey(), null);
                    }
                    // apply makes the removals visible in memory at once and writes them to disk
                    // in the background without reporting completion.
                    editorEdit.apply();
                }
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(obj);

                StringBuilder insb2 = new StringBuilder("[PrivacyPreferences] - getIabConsent: ");
                insb2.append(consentKey.key);
                d0.F(insb2.toString(), null);

                String str2 = consentKey.iabPrefix;
                if (str2 != null) {
                    // build a JSON snapshot of all IAB-prefixed preferences, but return null if empty
                    JSONObject object = JsonObjectBuilderKt.jsonObject(new SharedLambda(2, privacyPreferences, str2));
                    // An object with no keys becomes null, so callers get null both for a
                    // prefixless key and when nothing is stored.
                    if (object.length() <= 0) {
                        object = null;
                    }
                    result = object;
                }
                return result;
        }
    }
}
