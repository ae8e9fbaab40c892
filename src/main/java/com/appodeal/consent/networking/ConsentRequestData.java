/*
 * Immutable bundle of what one consent request carries: context provider, device info, SDK
 * settings, extra JSON and a consent flag.
 */
package com.appodeal.consent.networking;

import com.appodeal.ads.SdkSettings;
import com.appodeal.ads.context.ContextProvider;

import org.json.JSONObject;

// Data collected for one consent request
public final class ConsentRequestData {
    public final ContextProvider context;
    public final Boolean consentGiven;
    public final DeviceInfo2 deviceInfo;
    public final JSONObject extras;
    public final SdkSettings settings;

    /**
     * Arguments come in a different order from the fields, with extras fourth and consentGiven
     * last; consentGiven is a boxed Boolean, so null can be passed.
     */
    public ConsentRequestData(ContextProvider cVar, DeviceInfo2 deviceInfo2, SdkSettings m1Var, JSONObject jSONObject, Boolean bool) {
        this.context = cVar;
        this.deviceInfo = deviceInfo2;
        this.settings = m1Var;
        this.extras = jSONObject;
        this.consentGiven = bool;
    }
}
