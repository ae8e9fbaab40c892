/*
 * Click listener whose action code, fixed at construction, picks which method of the held view
 * runs on click.
 */
package unnamed;

import android.view.View;

public final class VastClickListener implements View.OnClickListener {
    public final com.explorestack.iab.vast.activity.e vastView;
    public final int action;
    
    public VastClickListener(final com.explorestack.iab.vast.activity.e vastView, final int action) {
        this.action = action;
        this.vastView = vastView;
    }
    
    @Override
    public final void onClick(final View view) {
        // Action 1 calls b(); action 0 and any other code call w(), e.g. action 7 behaves like 0.
        switch (this.action) {
            default: {
                this.vastView.w();
                return;
            }
            case 1: {
                this.vastView.b();
                return;
            }
            case 0: {
                this.vastView.w();
                return;
            }
        }
    }
}
