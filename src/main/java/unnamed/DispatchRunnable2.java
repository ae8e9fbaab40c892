/*
 * Carries one deferred call as a kind number, three Object payloads and a boolean. run() switches
 * on kind, casts the payloads to that branch's types and passes them, with the flag, to the
 * matching static helper or persistence call. Kind 9, and any other value without a case, reaches
 * the default branch. The casts happen only in run(), so a payload of the wrong type fails there
 * with ClassCastException.
 */
package unnamed;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import java.util.Map;

public final class DispatchRunnable2 implements Runnable {

    // Selects which deferred call run() performs
    public final int kind;

    /**
     * Its type depends on kind, for example a listener for kinds 3 to 8 and a
     * SessionReportingCoordinator for kind 1.
     */
    public final Object primary;

    /**
     * Passed unchanged as the boolean argument of every branch's call.
     */
    public final boolean flag;

    /**
     * The types of secondary and tertiary depend on kind; in kind 2, secondary is the String and
     * tertiary the TpatRequest.
     */
    public final Object secondary;

    public final Object tertiary;

    /**
     * Fixes kind to 9, which has no case, so run() sends these four values to the default branch.
     */
    public DispatchRunnable2(com.ironsource.sdk.controller.v.r primary, boolean flag, String secondary, String tertiary)
    {
        kind = 9;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void run()
    {
        switch (kind) {
            case 0: {
                EventServiceImpl.a((EventServiceImpl)primary, (String)secondary, (Map)tertiary, flag);
                return;
            }
            case 1: {
                SessionReportingCoordinator coordinator = (SessionReportingCoordinator)primary;
                CrashlyticsReport.Session.Event event = (CrashlyticsReport.Session.Event)secondary;
                EventMetadata metadata = (EventMetadata)tertiary;
                // Logs first, then persists the event under the session id read from the metadata,
                // passing flag through.
                Logger.getLogger().d("disk worker: log non-fatal event to persistence");
                coordinator.b.persistEvent(event, metadata.getSessionId(), flag);
                return;
            }
            case 2: {
                TpatSender.a((TpatSender)primary, (TpatRequest)tertiary, (String)secondary, flag);
                return;
            }
            case 3: {
                com.applovin.impl.t2.M(flag, (MaxAdListener)primary, (String)secondary, (MaxError)tertiary);
                return;
            }
            case 4: {
                com.applovin.impl.t2.g(flag, (MaxNativeAdListener)primary, (MaxNativeAdView)secondary, (MaxAd)tertiary);
                return;
            }
            case 5: {
                com.applovin.impl.t2.o(flag, (MaxAdListener)primary, (MaxAd)secondary, (MaxError)tertiary);
                return;
            }
            case 6: {
                com.applovin.impl.t2.f(flag, (MaxNativeAdListener)primary, (String)secondary, (MaxError)tertiary);
                return;
            }
            case 7: {
                com.applovin.impl.t2.L(flag, (MaxAdExpirationListener)primary, (MaxAd)secondary, (MaxAd)tertiary);
                return;
            }
            case 8: {
                com.applovin.impl.t2.e(flag, (MaxRewardedAdListener)primary, (MaxAd)secondary, (MaxReward)tertiary);
                return;
            }
            default: {
                com.ironsource.sdk.controller.v.r.c((com.ironsource.sdk.controller.v.r)primary, flag, (String)secondary, (String)tertiary);
                return;
            }
        }
    }


    /**
     * Fixes kind to 2; run() then calls TpatSender.a with the request ahead of the string.
     */
    public DispatchRunnable2(TpatSender primary, TpatRequest tertiary, String secondary, boolean flag)
    {
        kind = 2;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.flag = flag;
    }

    /**
     * The two general constructors differ only in where flag sits among the parameters; kind is
     * not checked against the payload types.
     */
    public DispatchRunnable2(Object primary, Object secondary, Object tertiary, boolean flag, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flag = flag;
    }

    public DispatchRunnable2(boolean flag, Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
