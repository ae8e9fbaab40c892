/*
 * Click handler that opens a PremiumPurchaseDialog for one product. It passes the product id,
 * duration in days and promo code captured when the listener was built.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import ru.melronia.threads.downloader.screens.view.product.PremiumProductView;

public final class PremiumProductClickListener implements View.OnClickListener {
    public final PremiumProductView view;
    public final int durationDays;
    public final String productId;
    public final String promoCode;

    public PremiumProductClickListener(PremiumProductView premiumProductView, String productId, int durationDays, String promoCode) {
        this.view = premiumProductView;
        this.productId = productId;
        this.durationDays = durationDays;
        this.promoCode = promoCode;
    }

    @Override
    public final void onClick(View view) {
        PremiumProductView productView = this.view;
        String productId = this.productId;
        int durationDays = this.durationDays;
        final String promoCode = this.promoCode;
        int defaultValue = PremiumProductView.DEFAULT_VALUE;
        // The dialog uses the product view's context, which must be non-null or requireNonNull
        // throws.
        new PremiumPurchaseDialog(Objects.requireNonNull(productView.getContext()), productId, durationDays, promoCode).show();
    }
}
