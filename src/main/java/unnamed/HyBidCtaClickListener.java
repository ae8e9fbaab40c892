/*
 * Click listener that forwards the clicked view and a captured HyBidCTAView to one of two static
 * HyBidCTAView methods: a for kind 0, b for any other kind.
 */
package unnamed;

import android.view.View;

import net.pubnative.lite.sdk.views.cta.HyBidCTAView;

public final class HyBidCtaClickListener implements View.OnClickListener {
    public final HyBidCTAView ctaView;

    public final int kind;

    public HyBidCtaClickListener(HyBidCTAView hyBidCTAView, int kind) {
        this.kind = kind;
        this.ctaView = hyBidCTAView;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                HyBidCTAView.a(this.ctaView, v);
                return;
            default:
                HyBidCTAView.b(this.ctaView, v);
                return;
        }
    }
}
