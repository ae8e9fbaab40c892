/*
 * Consumer that takes an EventListener and calls one of eight static notification helpers on
 * RewardedAdEventListenerNotifications. The helper is chosen by the kind fixed at construction.
 * Kinds 0 to 6 each map to their own helper, and every other value falls to the default one. The
 * dispatcher keeps no per-call state, so one instance can be applied to every listener in a
 * collection.
 */
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

public final class RewardedEventDispatcher implements Consumer {
    public final int kind;
    public final RewardedAdEventListenerNotifications notifications;

    public RewardedEventDispatcher(RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications, int i) {
        this.kind = i;
        this.notifications = rewardedAdEventListenerNotifications;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications = this.notifications;
        // The argument must be an EventListener, or this cast throws ClassCastException.
        EventListener eventListener = (EventListener) obj;
        switch (i) {
            case 0:
                RewardedAdEventListenerNotifications.l(rewardedAdEventListenerNotifications, eventListener);
                return;
            case 1:
                RewardedAdEventListenerNotifications.a(rewardedAdEventListenerNotifications, eventListener);
                return;
            case 2:
                RewardedAdEventListenerNotifications.k(rewardedAdEventListenerNotifications, eventListener);
                return;
            case 3:
                RewardedAdEventListenerNotifications.d(rewardedAdEventListenerNotifications, eventListener);
                return;
            case 4:
                RewardedAdEventListenerNotifications.i(rewardedAdEventListenerNotifications, eventListener);
                return;
            case 5:
                RewardedAdEventListenerNotifications.j(rewardedAdEventListenerNotifications, eventListener);
                return;
            case 6:
                RewardedAdEventListenerNotifications.c(rewardedAdEventListenerNotifications, eventListener);
                return;
            // Kind 7 and any value outside 0 to 6 end up here.
            default:
                RewardedAdEventListenerNotifications.h(rewardedAdEventListenerNotifications, eventListener);
                return;
        }
    }
}
