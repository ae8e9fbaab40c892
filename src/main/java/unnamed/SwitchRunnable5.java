/*
 * Runs one of many deferred actions on a single stored target, chosen by a task id set at
 * construction, so one Runnable class can be posted for unrelated components. Most ids cast the
 * target and call one method on it. Ids 6 and 7 release a held resource and clear its field, id 13
 * completes a network request with a timeout error, and id 14 updates a bandwidth estimator after
 * the network type changes.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.common.base.Ascii;
import com.ironsource.O9;
import com.ironsource.adapters.mobilefuse.banner.MobileFuseBannerAdapter;
import com.ironsource.adapters.moloco.banner.MolocoBannerAdapter;
import com.ironsource.adapters.ogury.banner.OguryBannerAdapter;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mobilefuse.sdk.MobileFuseInterstitialAd;
import com.mobilefuse.sdk.MobileFuseRewardedAd;
import com.mobilefuse.sdk.mraid.MraidAdRendererContainer;
import com.my.target.common.MyTargetContentProvider;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.startapp.sdk.ads.interstitials.OverlayActivity;
import com.unity3d.ironsourceads.InitListener;
import com.vungle.ads.internal.omsdk.OMInjector;

import io.bidmachine.NetworkRegistry;
import io.bidmachine.NetworkRegistryCallback;

import java.util.Locale;
import java.util.concurrent.TimeoutException;

import net.pubnative.lite.sdk.network.PNHttpClient;
import net.pubnative.lite.sdk.network.PendingRequest;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;
import net.pubnative.lite.sdk.views.PNWebView;

public final class SwitchRunnable5 implements Runnable {
   /**
    * Any id outside 0 to 28, including a negative one, falls to the default branch.
    */
   public final int taskId;
   /**
    * Its runtime class must match what the chosen branch casts to, or run throws
    * ClassCastException.
    */
   public final Object target;

   public SwitchRunnable5(Object target, int taskId) {
      this.taskId = taskId;
      this.target = target;
   }

   @Override
   public final void run() {
      int taskId = this.taskId;
      Object target = this.target;
      switch (taskId) {
         // Each of these simple ids passes the target to a single method of its own class and
         // returns; the work itself is done in that method.
         case 0:
            MobileFuseBannerAdapter.a((MobileFuseBannerAdapter) target);
            return;
         case 1:
            MobileFuseInterstitialAd.c((MobileFuseInterstitialAd) target);
            return;
         case 2:
            MobileFuseRewardedAd.g((MobileFuseRewardedAd) target);
            return;
         case 3:
            MolocoBannerAdapter.a((MolocoBannerAdapter) target);
            return;
         case 4:
            MoreOfferContainerView.b((MoreOfferContainerView) target);
            return;
         case 5:
            MraidAdRendererContainer.c((MraidAdRendererContainer) target);
            return;
         case 6:
            {
               ReleasableHolder holder = (ReleasableHolder) target;
               // Any Throwable from release is caught and handed to ResultHelper.createFailure,
               // whose result is discarded, so the field below is cleared even when release fails.
               try {
                  ReleasableResource resource = holder.resource;
                  if (resource != null) {
                     resource.release();
                  }
               } catch (Throwable e) {
                  ResultHelper.createFailure(e);
               }
               // After clearing, a second run finds null and does nothing.
               holder.resource = null;
               return;
            }
         case 7:
            {
               ValueHolder holder = (ValueHolder) target;
               try {
                  // The held value must be a DisposableResource or null; a value of another type
                  // throws ClassCastException inside the try and is handled like a failed dispose.
                  DisposableResource resource = (DisposableResource) holder.value;
                  if (resource != null) {
                     resource.dispose();
                  }
               } catch (Throwable e) {
                  ResultHelper.createFailure(e);
               }
               holder.value = null;
               return;
            }
         case 8:
            ((MraidInteractor) target).handleVisibilityParamsCheck();
            return;
         case 9:
            MyTargetContentProvider.a((MyTargetContentProvider) target);
            return;
         case 10:
            ((NativeAdViewModel) target).launchPrivacyUrl();
            return;
         case 11:
            ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
            return;
         case 12:
            NetworkRegistry.b((NetworkRegistryCallback) target);
            return;
         case 13:
            ((NetworkRequestTask) target).complete(true, null, new RequestError(new TimeoutException("NetworkRequest timeout reached")));
            return;
         case 14:
            {
               NetworkTypeListener listener = (NetworkTypeListener) target;
               // If get returns null, the whole update is skipped.
               NetworkTypeCallback callback = (NetworkTypeCallback) listener.callbackRef.get();
               if (callback != null) {
                  int networkType = listener.networkTypeSource.getNetworkType();
                  BandwidthEstimator estimator = callback.estimator;
                  // The estimator's fields are read and written under its monitor, so this update
                  // cannot interleave with other code synchronized on the same estimator.
                  synchronized (estimator) {
                     // Worked cases for the test below: previous 0 and new 3 pass; previous 3 and
                     // new 5 pass only with reset enabled; previous 3 and new 3 pass only with
                     // reset enabled and countryCode still null.
                     int previousType = estimator.networkType;
                     // React to the first known network type, or to every change when resetting is enabled
                     if ((previousType == 0 || estimator.resetOnNetworkTypeChange)
                             && (previousType != networkType || estimator.countryCode == null)) {
                        // The new type is stored even for types 0, 1 and 8, which skip the
                        // re-estimation below.
                        estimator.networkType = networkType;
                        if (networkType != 1 && networkType != 0 && networkType != 8) {
                           // The country code is looked up once and then reused by later type
                           // changes.
                           if (estimator.countryCode == null) {
                              Context context = estimator.context;
                              int sdkInt = MediaUtil.SDK_INT;
                              String country;
                              TelephonyManager telephonyManager;
                              String networkCountryIso;
                              // The network's country from TelephonyManager is preferred; with no
                              // context, no telephony service or an empty value, the default
                              // locale's country is used, upper-cased by ASCII rules in both
                              // cases.
                              if (context != null
                                      && (telephonyManager = (TelephonyManager) context.getSystemService("phone"))
                                      != null
                                      && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                 country = Ascii.toUpperCase(networkCountryIso);
                              } else {
                                 country = Ascii.toUpperCase(Locale.getDefault().getCountry());
                              }
                              estimator.countryCode = country;
                           }
                           // The estimate restarts from a per-type initial value instead of
                           // carrying over measurements from the previous network.
                           estimator.bitrateEstimate = estimator.initialBitrateEstimate(networkType);
                           long elapsedRealtime = SystemClock.elapsedRealtime();
                           // The pending sample is reported before the reset; its elapsed time
                           // counts only while streamCount is above 0, so with no active streams
                           // it is reported as 0 ms.
                           estimator.reportBandwidthSample(estimator.streamCount > 0 ? (int) (elapsedRealtime - estimator.sampleStartTimeMs) : 0, estimator.sampleBytes, estimator.bitrateEstimate);
                           // A new sample window starts now and the byte and time totals restart
                           // from zero, so traffic from the old network does not feed the new
                           // estimate.
                           estimator.sampleStartTimeMs = elapsedRealtime;
                           estimator.sampleBytes = 0L;
                           estimator.totalBytes = 0L;
                           estimator.totalElapsedMs = 0L;
                           PercentileTracker percentile = estimator.percentile;
                           // Weighted samples from the old network are discarded too.
                           percentile.samples.clear();
                           percentile.currentSortOrder = -1;
                           percentile.nextSampleIndex = 0;
                           percentile.totalWeight = 0;
                        }
                     }
                  }
               }
               return;
            }
         case 15:
            O9.d((InitListener) target);
            return;
         case 16:
            OMInjector.a((OMInjector) target);
            return;
         case 17:
            OMWebViewViewabilityTracker.a((OMWebViewViewabilityTracker) target);
            return;
         case 18:
            OguryBannerAdapter.b((OguryBannerAdapter) target);
            return;
         case 19:
            OverlayActivity.a((OverlayActivity) target);
            return;
         case 20:
            ((PNAPIContentInfoView) target).closeLayout();
            return;
         case 21:
            PNHttpClient.a((PendingRequest) target);
            return;
         case 22:
            ((PNWebView) target).destroy();
            return;
         case 23:
            ((ScheduledTask) target).runScheduled();
            return;
         case 24:
            ((DeferredAction) target).perform();
            return;
         case 25:
            PlayerControlView.c((PlayerControlView) target);
            return;
         case 26:
            ((InvalidatingView) target).invalidate();
            return;
         case 27:
            ((PlayerView) target).invalidate();
            return;
         case 28:
            ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
            return;
         // Reached by id 29 and by every id not listed above.
         default:
            com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner.c((com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner) target);
            return;
      }
   }
}
