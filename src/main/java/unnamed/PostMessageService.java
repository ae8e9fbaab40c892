/*
 * Binder interface for sending post messages and message-channel readiness, each with a callback
 * and a bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface PostMessageService extends IInterface {
    /**
     * Every '$' is replaced with '.' to form the dotted descriptor.
     */
    String DESCRIPTOR = "android$support$customtabs$IPostMessageService".replace('$', '.');

    void onMessageChannelReady(TabsCallbackInterface callback, Bundle bundle) throws RemoteException;

    void onPostMessage(TabsCallbackInterface callback, String str, Bundle bundle) throws RemoteException;
}
