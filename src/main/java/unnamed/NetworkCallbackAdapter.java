/*
 * Forwards ConnectivityManager availability and loss events to one target, chosen by kind. For
 * kind 0 it calls the BridgeHost with the network and a true or false flag. For kind 1 it posts a
 * CallbackRunnable holding this adapter and the flag to MainThread.handler(). Any other kind first
 * runs the platform's default handling and then passes the network to the target with Enabled or
 * Disabled.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import com.appodeal.ads.network.NetworkState;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {

   // Selects which kind of target receives the callbacks
   public final int kind;

   /**
    * The target is cast on every event, so a target that does not match kind fails only when a
    * callback arrives.
    */
   public final Object target;

   public NetworkCallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAvailable(Network network) {
      switch (this.kind) {
         case 0:
            ((BridgeHost) this.target).onNetworkChanged(network, true);
            return;
         case 1:
            // Only the flag and this adapter travel with the posted runnable; the Network is not
            // passed on.
            MainThread.handler().post(new CallbackRunnable(2, this, true));
            return;
         default:
            super.onAvailable(network);
            ((com.appodeal.ads.network.state.b) this.target).a(network, NetworkState.Enabled);
            return;
      }
   }

   @Override
   public final void onLost(Network network) {
      switch (this.kind) {
         case 0:
            ((BridgeHost) this.target).onNetworkChanged(network, false);
            return;
         case 1:
            MainThread.handler().post(new CallbackRunnable(2, this, false));
            return;
         default:
            super.onLost(network);
            ((com.appodeal.ads.network.state.b) this.target).a(network, NetworkState.Disabled);
            return;
      }
   }
}
