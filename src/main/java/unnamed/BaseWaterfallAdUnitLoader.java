/*
 * Abstract ad-unit loader that hands its holder, ad format, waterfall ad-unit configuration and
 * load listener to AdPriceInfo, and leaves bind for a ShowResult to subclasses.
 */
package unnamed;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class BaseWaterfallAdUnitLoader extends AdPriceInfo {
    public BaseWaterfallAdUnitLoader(MultiHolder multiHolder, AdsFormat adConfigType, Waterfall.Configuration.AdUnit adUnitConfig, AdLoadListener loadListener) {
        super(multiHolder, adConfigType, adUnitConfig, loadListener);
    }

    public abstract void bind(ShowResult showResult);
}
