/*
 * Lets one small object stand in for many single-method callback types: every interface method
 * reads the same three final fields and forwards them, with its own argument, to a static helper
 * or to a method on the target. kind picks the branch only in invoke and onTracksSelected. The
 * methods a, get and perform ignore kind and cast target to one fixed type each, so the
 * constructor used must match the interface the object is handed out as, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.material.sidesheet.SideSheetBehavior;

import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;

import java.util.Map;

// Generic adapter that bridges external callback interfaces to call targets.
// Instances are constructed with a target object and an operation code.
// The type tag is highly overloaded. Each case reinterprets fields with different semantics.
public final class CallbackAdapter2 implements PositionProvider, ValueCallback2, AccessibilityViewCommand, ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback, androidx.media3.ui.TrackSelectionDialogBuilder.DialogCallback, com.zmaticoo.sdk.video.exo.util.m, yads.xd1 {
    /**
     * Branch selector for invoke and onTracksSelected; 0 when built from an AdResponse, otherwise
     * the third argument of the three-argument constructor.
     */
    public final int kind;
    /**
     * Passed through unchanged to every handler, for example as the index in case 1 or as the
     * state given to SideSheetBehavior.setState.
     */
    public final int arg;
    /**
     * Receiver or first helper argument; its runtime type must match the cast in whichever method
     * is called.
     */
    public final Object target;

    /**
     * Used for the get() path: kind stays 0 and target is the AdResponse that get() hands to
     * AdResponseAdProcessCallback.f together with arg.
     */
    public CallbackAdapter2(int arg, AdResponse target) {
        this.kind = 0;
        this.arg = arg;
        this.target = target;
    }

    /**
     * Ignores kind; target is always cast to h1 and the event object to a2 before both are
     * forwarded with arg.
     */
    @Override
    public void a(Object obj) {
        com.zmaticoo.sdk.video.exo.b0.a((com.zmaticoo.sdk.video.exo.h1) target, arg, (com.zmaticoo.sdk.video.exo.a2) obj);
    }

    @Override
    public Object get() {
        return AdResponseAdProcessCallback.f(arg, (AdResponse) target);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        switch (kind) {
            // Needs a MediaHolder target; the listener receives arg as its index.
            case 1:
                MediaHolder mediaHolderVar = (MediaHolder) target;
                MediaSetter providerVar = (MediaSetter) obj;
                MediaSource clipM = mediaHolderVar.provider;
                providerVar.setIndex(arg);
                break;
            // Passes the target request itself, plus arg, to the listener's setItem.
            case 2:
                MediaRequest mediaRequestVar = (MediaRequest) target;
                MediaSetter clipSetter = (MediaSetter) obj;
                clipSetter.setItem(mediaRequestVar, arg);
                break;
            // Cases 4 and 6 use the media3 player types and 5 and 7 the exoplayer2 ones; 4 and 5
            // expect a MediaItem target, 6 and 7 a player State.
            case 4:
                SimpleBasePlayer.B((MediaItem) target, arg, (Player.Listener) obj);
                break;
            case 5:
                com.google.android.exoplayer2.SimpleBasePlayer.f((com.google.android.exoplayer2.MediaItem) target, arg, (com.google.android.exoplayer2.Player.Listener) obj);
                break;
            case 6:
                SimpleBasePlayer.W((SimpleBasePlayer.State) target, arg, (Player.Listener) obj);
                break;
            case 7:
                com.google.android.exoplayer2.SimpleBasePlayer.b((com.google.android.exoplayer2.SimpleBasePlayer.State) target, arg, (com.google.android.exoplayer2.Player.Listener) obj);
                break;
            // Any other kind, including 0, 3 and 8, ends up here and casts target to yads.rk1.
            default:
                yads.vm0.a((yads.rk1) target, arg, (yads.oc2) obj);
                break;
        }
    }

    @Override // com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder.DialogCallback
    public void onTracksSelected(boolean z, Map map) {
        switch (kind) {
            // Only kind 8 takes the exoplayer2 dialog path; every other kind is treated as holding
            // a media3 Player.
            case 8:
                TrackSelectionDialogBuilder.a((com.google.android.exoplayer2.Player) target, arg, z, map);
                break;
            default:
                androidx.media3.ui.TrackSelectionDialogBuilder.a((Player) target, arg, z, map);
                break;
        }
    }

    /**
     * Ignores the view and the command arguments, moves the side sheet to state arg and reports
     * the command as handled.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        ((SideSheetBehavior) target).setState(arg);
        return true;
    }

    /**
     * Argument order differs from field order: new CallbackAdapter2(state, 3, 6) sets target =
     * state, arg = 3, kind = 6, so invoke then calls SimpleBasePlayer.W(state, 3, listener).
     */
    public CallbackAdapter2(Object player, int reason, int tag) {
        this.kind = tag;
        this.target = player;
        this.arg = reason;
    }
}
