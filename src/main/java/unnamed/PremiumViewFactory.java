/*
 * Looks up one child view of a premium product view, chosen by index: 0 yields a text view, while
 * 1 and every other index yield image views under two different ids.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;

import ru.melronia.threads.downloader.screens.view.product.PremiumProductView;

public final class PremiumViewFactory implements Function0 {
    public final int index;
    public final PremiumProductView view;

    public PremiumViewFactory(final PremiumProductView view, final int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        View view = this.view;
        int defaultValue = PremiumProductView.DEFAULT_VALUE;
        switch(index) {
            case 0: {
                // findViewById returns null when the id is absent and the cast passes that null
                // through; a view of another type throws ClassCastException.
                return ((AppCompatTextView)view.findViewById(2131363638));
            }
            case 1: {
                return ((AppCompatImageView)view.findViewById(2131362816));
            }
            default: {
                return ((AppCompatImageView)view.findViewById(2131362815));
            }
        }
    }
}
