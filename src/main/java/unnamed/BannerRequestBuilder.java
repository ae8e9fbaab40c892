/*
 * Builds banner ad requests: the chosen banner size is folded into the placement config.
 * Parameters created from that config are wrapped into a BannerRequest by build.
 */
package unnamed;

import io.bidmachine.AdFormat;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.BannerAdSize;

public final class BannerRequestBuilder extends AdRequest.AdRequestBuilderImpl {
    public BannerRequestBuilder(AdPlacementConfig adPlacementConfig) {
        super(adPlacementConfig);
    }

    public void setBannerSize(BannerSizeOption adxBannerSize) {
        BannerAdSize bannerAdSize;
        // The switch map turns the option's ordinal into a case label: label 1 gives a medium
        // rectangle, 2 a leaderboard, and any other option a standard banner.
        switch (BannerSizeSwitchMap.$SwitchMap$unnamed$BannerSizeOption[adxBannerSize.ordinal()]) {
            case 1:
                bannerAdSize = BannerAdSize.MediumRectangle;
                break;
            case 2:
                bannerAdSize = BannerAdSize.Leaderboard;
                break;
            default:
                bannerAdSize = BannerAdSize.Banner;
                break;
        }
        // Replaces the whole placement config with a copy whose ad format carries the size, so
        // call this before createAdRequestParameters reads the config.
        this.adPlacementConfig = this.adPlacementConfig.newBuilder(AdFormat.createBanner(bannerAdSize)).build();
    }

    @Override
    public AdRequest build(AdRequestParameters adRequestParameters) {
        // The parameters must be the BannerRequestParameters made by createAdRequestParameters, or
        // the cast throws ClassCastException.
        BannerRequestParameters bannerAdRequestParameters = (BannerRequestParameters)adRequestParameters;
        return new BannerRequest(bannerAdRequestParameters);
    }

    @Override
    public AdRequestParameters createAdRequestParameters() {
        return new BannerRequestParameters(this.adPlacementConfig);
    }
}
