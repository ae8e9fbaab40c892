/*
 * Forwards StateMachine transitions to one of three SDK components, chosen by kind at
 * construction: 0 an MraidInteractor, 1 a SystemMediaPlayer, anything else a
 * VastVideoPlayerPresenter. The target is stored as Object and cast on each event, so kind must
 * match the target's real type or the cast throws ClassCastException. Each path passes the old
 * state, new state and metadata unchanged to that class's static handler.
 */
package unnamed;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.MediaPlayerState;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class StateListenerAdapter implements StateMachine.Listener {

    public final int kind;
    public final Object target;

    public StateListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(Object from, Object to, Metadata metadata) {
        switch (kind) {
            case 0:
                MraidInteractor.s((MraidInteractor) target, (MraidStateMachineFactory.State) from,
                        (MraidStateMachineFactory.State) to, metadata);
                return;
            case 1:
                SystemMediaPlayer.b((SystemMediaPlayer) target, (MediaPlayerState) from, (MediaPlayerState) to, metadata);
                return;
            default:
                VastVideoPlayerPresenter.b((VastVideoPlayerPresenter) target, (VastPlayerState) from, (VastPlayerState) to, metadata);
        }
    }
}
