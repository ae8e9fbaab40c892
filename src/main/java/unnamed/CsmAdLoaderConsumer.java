/*
 * Consumer that passes each accepted String, together with one shared map of ad loaders, to the
 * banner, interstitial or rewarded CSM loader helper chosen by loaderKind.
 */
package unnamed;

import com.smaato.sdk.banner.model.csm.BannerCsmAdLoader;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;

import java.util.HashMap;

public final class CsmAdLoaderConsumer implements Consumer {
    public final int loaderKind;
    public final HashMap adLoaders;

    public CsmAdLoaderConsumer(HashMap hashMap, int i) {
        this.loaderKind = i;
        this.adLoaders = hashMap;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 goes to the banner helper and 1 to the interstitial helper; any other value,
        // negatives included, falls through to the rewarded helper. The argument must be a String
        // or null, or the cast throws ClassCastException.
        switch (this.loaderKind) {
            case 0:
                BannerCsmAdLoader.a((String) obj, this.adLoaders);
                return;
            case 1:
                InterstitialCsmAdLoader.b((String) obj, this.adLoaders);
                return;
            default:
                RewardedCsmAdLoader.b((String) obj, this.adLoaders);
                return;
        }
    }
}
