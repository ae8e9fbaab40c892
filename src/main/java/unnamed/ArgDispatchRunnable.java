/*
 * Wraps one deferred call, a target object, an int and an argument object, as a Runnable that can
 * be handed to anything that runs Runnables. The kind field set at construction picks which helper
 * run() calls and how it casts target and argument for it. Most cases pass the three values
 * straight on to a static helper, in whatever parameter order that helper takes. Case 10 is
 * written out in place: it walks a set of listener holders and fires an event at each one that has
 * not been released. The two constructors store the same four fields and differ only in where the
 * int and the argument sit in their parameter lists.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.smaato.sdk.interstitial.view.InterstitialAdDelegate;
import com.startapp.sdk.ads.banner.BannerRequest;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;
import com.zmaticoo.sdk.flow.api.ApiResultCallback;
import com.zmaticoo.sdk.flow.api.DatabaseApiProvider;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ArgDispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(): 0 to 20 each have their own case, and any other value, negative
     * ones included, goes to the default branch.
     */
    public final int kind;
    public final Object target;
    public final int value;
    public final Object argument;

    /**
     * Takes the int before the argument; the constructor further down takes them the other way
     * round, and both fill the same fields.
     */
    public ArgDispatchRunnable(Object target, int value, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Casts happen only here, so pairing a kind with the wrong target or argument types fails
        // with ClassCastException when run() executes, not when the object is built.
        switch (kind) {
            case 0:
                BannerRequest.e((BannerRequest) target, (BannerRequest.Callback) argument, value);
                return;
            case 1:
                BannerStandard.b((BannerStandard) target, (com.startapp.sdk.internal.i7) argument, value);
                return;
            case 2:
                ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1) target, value,
                        (ActivityResultContract.SynchronousResult) argument);
                return;
            case 3:
                ComponentActivity$activityResultRegistry$1.b((ComponentActivity$activityResultRegistry$1) target, value,
                        (IntentSender.SendIntentException) argument);
                return;
            case 4:
                ((DatabaseApiProvider) target).a(value, (ApiResultCallback) argument);
                return;
            case 5:
                DeviceProfileWriter.a((DeviceProfileWriter) target, value, argument);
                return;
            case 6:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) target,
                        (DrmSessionEventListener) argument, value);
                return;
            case 7:
                com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.d((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) target,
                        (com.google.android.exoplayer2.drm.DrmSessionEventListener) argument, value);
                return;
            case 8:
                InterstitialAdDelegate.n((InterstitialAdDelegate) target, (Activity) argument, value);
                return;
            case 9:
                ListenerSet.a((CopyOnWriteArraySet) target, value, (ListenerSet.Event) argument);
                return;
            case 10:
                {
                    // Delivers the event to every listener that has not been released
                    CopyOnWriteArraySet set = (CopyOnWriteArraySet) target;
                    ListenerEvent event = (ListenerEvent) argument;
                    // A CopyOnWriteArraySet iterates over a snapshot, so listeners that add or
                    // remove holders during event.invoke do not change which holders this loop
                    // visits.
                    for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) set) {
                        if (!holder.released) {
                            // -1 means no flag is recorded; with value 3, 3 is added to
                            // holder.flags before the listener is invoked.
                            if (value != -1) {
                                holder.flags.add(value);
                            }
                            // The holder is marked as having a pending event before the listener
                            // runs, so the mark is already set when invoke is called.
                            holder.hasPendingEvent = true;
                            event.invoke(holder.listener);
                        }
                    }
                    return;
                }
            case 11:
                androidx.media3.common.util.ListenerSet.a((CopyOnWriteArraySet) target, value,
                        (androidx.media3.common.util.ListenerSet.Event) argument);
                return;
            case 12:
                MaxAdPlacer.b((MaxAdPlacer) target, value, (Collection) argument);
                return;
            case 13:
                SdkProperties.d((InitializationListener) target, value, (String) argument);
                return;
            case 14:
                StartAppAd.c((StartAppAd) target, (AdEventListener) argument, value);
                return;
            case 15:
                com.inmobi.media.a2.a((com.inmobi.media.a2) target, (com.inmobi.media.ci) argument, value);
                return;
            case 16:
                yads.ae1.a((CopyOnWriteArraySet) target, value, (yads.xd1) argument);
                return;
            case 17:
                com.inmobi.media.ja.a((com.inmobi.media.ci) target, (com.inmobi.media.ja) argument, value);
                return;
            case 18:
                ((yads.jj0) target).a((yads.kj0) argument, value);
                return;
            case 19:
                com.zmaticoo.sdk.video.exo.util.p.a((CopyOnWriteArraySet) target, value,
                        (com.zmaticoo.sdk.video.exo.util.m) argument);
                return;
            case 20:
                com.applovin.impl.t2.d((AppLovinAdRewardListener) target, (AppLovinAd) argument, value);
                return;
            // Catches every kind not listed above, so a kind of 21 or any value outside 0 to 20
            // ends up here.
            default:
                com.applovin.impl.t2.I((AppLovinPostbackListener) target, (String) argument, value);
                return;
        }
    }

    /**
     * Same fields as the first constructor, but the argument comes before the int for callers that
     * have them in that order.
     */
    public ArgDispatchRunnable(Object target, Object argument, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.value = value;
    }
}
