/*
 * Empty BannerView.EventListener implementation that adds no event handling of its own.
 */
package unnamed;

import com.smaato.sdk.banner.widget.BannerView;

public final class BannerListenerStub implements BannerView.EventListener {
}
