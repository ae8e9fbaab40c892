/*
 * Forwards a CancellationSignal cancel event to one of three handlers, chosen by kind, each given
 * the stored target cast to the type it expects.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

public final class CancelCallback implements CancellationSignal.OnCancelListener {
    /**
     * Kinds 0 and 1 pick the first two handlers, and every other value goes to the
     * TransformedTextFieldState handler. The target must match the kind, or onCancel throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CancelCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ComposeScrollCaptureCallback_androidKt.a((ScrollCaptureTarget) obj);
                break;
            case 1:
                HandwritingGestureApi34.a((TextFieldSelectionManager) obj);
                break;
            default:
                HandwritingGestureApi34.b((TransformedTextFieldState) obj);
                break;
        }
    }
}
