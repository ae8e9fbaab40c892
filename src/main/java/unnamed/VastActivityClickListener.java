/*
 * Click listener that forwards each click to the stored VastClickTarget: action 1 calls the
 * secondary handler, while 0 and every other value call the primary one.
 */
package unnamed;

import android.view.View;

import io.bidmachine.iab.vast.activity.VastClickTarget;

public final class VastActivityClickListener implements View.OnClickListener {

    public final int action;
    public final VastClickTarget activity;

    public VastActivityClickListener(VastClickTarget activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.handlePrimaryAction();
                break;
            case 1:
                activity.handleSecondaryAction();
                break;
            // Any action other than 0 or 1 reaches this branch and makes the same call as case 0.
            default:
                activity.handlePrimaryAction();
        }
    }
}
