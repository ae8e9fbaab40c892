/*
 * Loads a native ad through one of three back ends, chosen by the integer given at construction.
 * Case 0 builds the ad directly from a JSON payload carried in the ad unit parameters and reports
 * it at once through onAdLoaded. Case 1 starts an InMobi native request on the resumed activity,
 * and any other value starts a myTarget request; both hand the callback to a listener that reports
 * later. In every branch the generic parameters and callback are cast to the types that branch
 * expects, so callers must pass matching subclasses or a ClassCastException follows. Destroying
 * the adapter does nothing for any type.
 */
package com.appodeal.ads.adapters.iab.appodeal.native_ad;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.AdUnitParams;
import com.appodeal.ads.ImageData;
import com.appodeal.ads.MediaAssets;
import com.appodeal.ads.NativeMediaViewContentType;
import com.appodeal.ads.VideoData;
import com.appodeal.ads.adapters.iab.appodeal.IabAppodealParams;
import com.appodeal.ads.adapters.iab.unified.IabAdTracker;
import com.appodeal.ads.ext.JsonExtKt;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedNative;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.inmobi.ads.InMobiNative;
import com.my.target.common.CustomParams;
import com.my.target.nativeads.NativeAd;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeNetworkAdapter extends UnifiedNative {

    // 0: IAB Appodeal, 1: InMobi, otherwise myTarget
    public final int adapterType;

    /**
     * The value is fixed for the instance's life, so one instance always loads through the same
     * back end.
     */
    public NativeNetworkAdapter(int i) {
        this.adapterType = i;
    }

    @Override
    public final void load(ContextProvider contextProvider, UnifiedAdParams unifiedAdParams, AdUnitParams<?> adUnitParams, UnifiedAdCallback unifiedAdCallback) throws JSONException {
        switch (this.adapterType) {
            case 0:
                UnifiedNativeParams params = (UnifiedNativeParams) unifiedAdParams;
                IabAppodealParams request = (IabAppodealParams) adUnitParams;
                UnifiedNativeCallback callback = (UnifiedNativeCallback) unifiedAdCallback;
                Context applicationContext = contextProvider.getApplicationContext();
                JSONObject adm = request.adJson;
                // getString throws JSONException when the key is missing, so a payload without
                // click_url ends the load with an exception instead of a callback; title and
                // description below behave the same way.
                String url = adm.getString("click_url");
                // Impression and click tracker lists from the request are bundled into one
                // tracker, which is passed to the built ad.
                IabAdTracker iabAd = new IabAdTracker(request.impressionTrackers, request.clickTrackers);
                VideoData.Remote video = null;
                // Video is read only when the requested media content type allows it; under
                // NoVideo the video stays null even if the payload has video_url.
                if (NativeMediaViewContentType.NoVideo != params.getNativeMediaContentType()) {
                    String videoUrl = JsonExtKt.getStringOrNull(adm, "video_url");
                    video = videoUrl != null ? new VideoData.Remote(videoUrl) : null;
                }
                String iconUrl = JsonExtKt.getStringOrNull(adm, "icon");
                ImageData.Remote icon = iconUrl != null ? new ImageData.Remote(iconUrl) : null;
                // Unlike the icon lookup, this one passes a fixed default image address along with
                // the key; the null check below still guards the result.
                String imageUrl = JsonExtKt.getStringOrNull(adm, "image", "https://image-cdn-max.appodeal.com/appodeal-images/native-diu-image.jpg");
                MediaAssets assets = new MediaAssets(icon, imageUrl != null ? new ImageData.Remote(imageUrl) : null, video);
                String title = adm.getString("title");
                String description = adm.getString("description");
                String buttonText = JsonExtKt.getStringOrNull(adm, "button");
                // A missing button label becomes an empty string, so the ad never receives a null
                // button text.
                if (buttonText == null) {
                    buttonText = "";
                }
                // optDouble returns NaN when the key is absent or not numeric, which the next line
                // turns into null.
                double rating = adm.optDouble("rating");
                Double ratingValue = Double.isNaN(rating) ? null : Double.valueOf(rating);
                // The rating reaches the ad as a float, so "rating": 4.5 gives 4.5f, and an absent
                // rating gives 0.0f.
                callback.onAdLoaded(new AppodealNativeAd(assets, params, applicationContext, url, iabAd, title, description, buttonText, ratingValue != null ? (float) ratingValue.doubleValue() : 0.0f));
                return;
            case 1:
                UnifiedNativeParams params2 = (UnifiedNativeParams) unifiedAdParams;
                com.appodeal.ads.adapters.inmobi.InMobiAdUnitParams request2 = (com.appodeal.ads.adapters.inmobi.InMobiAdUnitParams) adUnitParams;
                UnifiedNativeCallback callback2 = (UnifiedNativeCallback) unifiedAdCallback;
                // InMobi needs a resumed activity; with none, no request is made and the load
                // fails with InternalError.
                Activity resumedActivity = contextProvider.getResumedActivity();
                if (resumedActivity != null) {
                    InMobiNative inMobiNative = new InMobiNative(resumedActivity, request2.placementId, new com.appodeal.ads.adapters.inmobi.native_ad.InMobiNativeListener(callback2));
                    // Extras must be set before load() so that they go out with the request.
                    inMobiNative.setExtras(request2.extras);
                    inMobiNative.load();
                    return;
                }
                callback2.onAdLoadFailed(LoadingError.InternalError);
                return;
            default:
                UnifiedNativeParams params3 = (UnifiedNativeParams) unifiedAdParams;
                com.appodeal.ads.adapters.mytarget.MyTargetAdUnitParams request3 = (com.appodeal.ads.adapters.mytarget.MyTargetAdUnitParams) adUnitParams;
                UnifiedNativeCallback callback3 = (UnifiedNativeCallback) unifiedAdCallback;
                Context applicationContext2 = contextProvider.getApplicationContext();
                NativeAd nativeAd = new NativeAd(request3.slotId, applicationContext2);
                CustomParams customParams = nativeAd.getCustomParams();
                // The request's own parameters fill the ad's custom params before the load starts.
                request3.applyCustomParams(customParams);
                nativeAd.setCachePolicy(0);
                // The listener owns callback3 and reports the load result through it.
                nativeAd.setListener(new com.appodeal.ads.adapters.bidmachine.native_ad.NativeAdLoadListener(callback3));
                nativeAd.load();
                return;
        }
    }

    @Override
    public final void onDestroy() {
        switch (this.adapterType) {
            case 0:
            case 1:
            default:
                return;
        }
    }

    private final void cancelLoad() {
    }

    private final void releaseResources() {
    }

    private final void resetState() {
    }
}
