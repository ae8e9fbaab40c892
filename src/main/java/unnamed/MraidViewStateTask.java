/*
 * Runnable that either closes an MRAID view or releases it, depending on mode. Closing undoes the
 * current state: a resized or expanded ad goes back to the default layout, and otherwise a view
 * that can hide is hidden and the listener is told it closed.
 */
package unnamed;

import android.app.Activity;

public final class MraidViewStateTask implements Runnable {
    public final int mode;
    public final MraidController2 controller;

    public MraidViewStateTask(MraidController2 mraidController, int i) {
        this.mode = i;
        this.controller = mraidController;
    }

    @Override
    public final void run() {
        int i = this.mode;
        MraidController2 mraidController = this.controller;
        switch (i) {
            case 0:
                MraidView mraidView = mraidController.mraidView;
                MraidViewState mraidViewState = mraidView.getMraidViewState();
                MraidViewState defaultState = MraidViewState.DEFAULT;
                // The content view leaves the resized container and is put back into the main
                // view.
                if (mraidViewState == MraidViewState.RESIZED) {
                    MraidController2.detach(mraidController.resizedContainer);
                    mraidController.resizedContainer = null;
                    mraidView.addView(mraidView.content.view);
                    mraidView.setViewState(defaultState);
                } else if (mraidViewState == MraidViewState.EXPANDED) {
                    MraidController2.detach(mraidController.expandedContainer);
                    mraidController.expandedContainer = null;
                    Activity activity = mraidController.getActivity();
                    // The orientation saved before expanding is restored once, then cleared so a
                    // later close does not apply it again.
                    if (activity != null) {
                        Integer num = mraidController.originalOrientation;
                        if (num != null) {
                            activity.setRequestedOrientation(num.intValue());
                            mraidController.originalOrientation = null;
                        }
                    }
                    // An ad expanded into its own window is closed by dismissing that window;
                    // otherwise its content is reattached to the view.
                    if (mraidView.expandedWindow != null) {
                        mraidView.expandedWindow.dismiss();
                        mraidView.expandedWindow = null;
                    } else {
                        mraidView.addView(mraidView.content.view);
                    }
                    mraidView.setViewState(defaultState);
                } else if (mraidView.canHide()) {
                    mraidView.setViewState(MraidViewState.HIDDEN);
                    EventListener2 listener = mraidController.listener;
                    if (listener != null) {
                        listener.onClose();
                        break;
                    }
                }
                break;
            // Any mode other than 0 releases the view.
            default:
                mraidController.mraidView.release(null);
                break;
        }
    }
}
