/*
 * Click listener that forwards the clicked view to the banner object, calling a when action is 0
 * and b for every other action value.
 */
package unnamed;

import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {
    public final int action;
    public final com.zmaticoo.sdk.flow.components.banner.h banner;

    public ClickHandler2(com.zmaticoo.sdk.flow.components.banner.h banner, int i) {
        this.action = i;
        this.banner = banner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.banner.a(view);
                return;
            default:
                this.banner.b(view);
                return;
        }
    }
}
