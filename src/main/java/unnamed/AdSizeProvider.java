/*
 * Supplies an ad size by casting the config to BannerAdConfig and converting its banner's size to
 * an Android Size.
 */
package unnamed;

import android.util.Size;

import io.bidmachine.ContextProvider;

public final class AdSizeProvider extends SizeResolver {
    @Override
    public final Size getSize(ContextProvider contextProvider, AdConfig config) {
        return ((BannerAdConfig) config).getBanner().size.toSize();
    }

    public AdSizeProvider(boolean flag) {
        super(flag);
    }
}
