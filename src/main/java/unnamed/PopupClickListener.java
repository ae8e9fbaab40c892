/*
 * Routes a click to one of two handlers on the same popup, chosen once at construction by id.
 */
package unnamed;

import android.view.View;

public final class PopupClickListener implements View.OnClickListener {
    public final int id;
    public final com.zmaticoo.sdk.flow.components.video.popup.e popup;

    public PopupClickListener(com.zmaticoo.sdk.flow.components.video.popup.e eVar, int i) {
        this.id = i;
        this.popup = eVar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.zmaticoo.sdk.flow.components.video.popup.e eVar = this.popup;
        // Id 0 calls a with the clicked view; any other id calls b.
        switch (this.id) {
            case 0:
                eVar.a(view);
                break;
            default:
                eVar.b(view);
                break;
        }
    }
}
