/*
 * Keeps the suspended state of ConsentParamsProvider.getParams, which returns the consent request
 * parameters. The public fields hold that method's progress across suspensions, such as the JSON
 * objects being filled and the ConsentKey array with its position, and this class never touches
 * them. On resume it stores the incoming value, sets label's top bit and re-enters getParams with
 * this frame, passing back whatever that call returns.
 */
package com.appodeal.consent.networking;

import android.content.pm.PackageManager;

import com.appodeal.ads.SdkSettings;
import com.appodeal.ads.context.ContextProvider;
import com.appodeal.consent.cache.ConsentKey;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Continuation2;

public final class ConsentCollectContinuation extends Continuation2 {
    public int index;
    public int count;
    public Object result;
    public int label;
    public ConsentParamsProvider collector;
    public ContextProvider appContext;
    public DeviceInfo2 deviceInfo;
    public SdkSettings settings;
    public JSONObject consentJson;
    public JSONObject extrasJson;
    public ConsentKey[] consentTypes;
    public ConsentKey currentType;
    public final ConsentParamsProvider provider;

    public ConsentCollectContinuation(ConsentParamsProvider consentParamsProvider, Continuation2 continuation) {
        super(continuation);
        this.provider = consentParamsProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws PackageManager.NameNotFoundException, JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.provider.getParams(this);
    }
}
