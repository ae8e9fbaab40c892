/*
 * Defers one of three multi-argument calls behind a Runnable, with seven untyped slots plus a kind
 * that picks the call in run(). Kinds 0 and 1 hand the slots to static MediationServiceImpl
 * helpers. Any other kind rearranges the slots for a static helper on com.my.target.z.a. What a
 * slot holds depends on the kind: each case casts the slots to the types its helper expects, so
 * the field names only fit kind 0.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;

import java.util.Map;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object service;
    public final Object listener;
    public final Object adUnitId;
    public final Object adParameters;
    public final Object eventSource;
    public final Object activity;
    public final Object callback;

    /**
     * General constructor for any kind; the caller must fill each slot with the type that kind's
     * case in run() casts it to.
     */
    public DispatchRunnable(Object service, Object adUnitId, Object listener, Object adParameters,
            Object eventSource, Object activity, Object callback, int kind) {
        this.kind = kind;
        this.service = service;
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.adParameters = adParameters;
        this.eventSource = eventSource;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Typed shortcut that always sets kind 0. It takes the listener before the ad unit id, the
     * reverse of the general constructor's order.
     */
    public DispatchRunnable(MediationServiceImpl service, com.applovin.impl.mediation.h listener, String adUnitId, 
            MaxAdapterParametersImpl adParameters, com.applovin.impl.y2 eventSource, Activity activity, 
            com.applovin.impl.mediation.ads.a.a_2 callback) {
        this.kind = 0;
        this.service = service;
        this.listener = listener;
        this.adUnitId = adUnitId;
        this.adParameters = adParameters;
        this.eventSource = eventSource;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MediationServiceImpl.d((MediationServiceImpl) service, (com.applovin.impl.mediation.h) listener,
                        (String) adUnitId, (MaxAdapterParametersImpl) adParameters,
                        (com.applovin.impl.y2) eventSource, (Activity) activity,
                        (com.applovin.impl.mediation.ads.a.a_2) callback);
                return;
            case 1:
                // Kind 1 reuses the slots for other types: adUnitId holds a c3, adParameters a
                // ViewGroup and eventSource a Lifecycle.
                MediationServiceImpl.c((MediationServiceImpl) service, (com.applovin.impl.c3) adUnitId,
                        (com.applovin.impl.mediation.h) listener, (ViewGroup) adParameters, (Lifecycle) eventSource,
                        (Activity) activity, (com.applovin.impl.mediation.ads.a.a_2) callback);
                return;
            default:
                {
                    // Default branch: service holds the owner, and callback, stored last, becomes
                    // the helper's first argument.
                    com.my.target.z.a owner = (com.my.target.z.a) service;
                    String text = (String) adUnitId;
                    com.my.target.n source = (com.my.target.n) listener;
                    Map map = (Map) adParameters;
                    com.my.target.tb settings = (com.my.target.tb) eventSource;
                    com.my.target.jg holder = (com.my.target.jg) activity;
                    com.my.target.z.a.c((com.my.target.d1) callback, holder, source, settings, owner, text, map);
                    return;
                }
        }
    }

}
