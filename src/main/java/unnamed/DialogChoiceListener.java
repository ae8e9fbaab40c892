/*
 * Adapts a dialog button click to one of three static handlers, chosen by kind. The target and
 * argument are kept as Object and are cast only in onClick, so the caller must pair each kind with
 * matching types or the click throws ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import androidx.media3.ui.TrackSelectionDialogBuilder;
import androidx.media3.ui.TrackSelectionView;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    // Selects which dialog handler onClick forwards to.
    public final int kind;
    public final Object target;
    public final Object argument;

    public DialogChoiceListener(final int kind, final Object o, final Object o2) {
        this.kind = kind;
        this.target = o;
        this.argument = o2;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.kind) {
            // Although listed first, this branch runs only for kinds other than 0 and 1, and it
            // needs target to be a u0 and argument a Uri.
            default: {
                com.applovin.impl.u0.d((com.applovin.impl.u0)this.target, (Uri)this.argument, dialogInterface, n);
                break;
            }
            // Kind 1 casts to the com.google.android.exoplayer2.ui classes, while kind 0 uses the
            // androidx.media3.ui ones imported above; the two packages' types cannot stand in for
            // each other.
            case 1: {
                com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder.b((com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder)this.target, (com.google.android.exoplayer2.ui.TrackSelectionView)this.argument, dialogInterface, n);
                break;
            }
            case 0: {
                TrackSelectionDialogBuilder.b((TrackSelectionDialogBuilder)this.target, (TrackSelectionView)this.argument, dialogInterface, n);
                break;
            }
        }
    }
}
