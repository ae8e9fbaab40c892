/*
 * Delivers one initialization outcome to a listener, with the mode code choosing which. Mode 0
 * reports completion directly, and any other mode hands the listener to a static method of the
 * implementation class.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class InitializationCompleteRunnable implements Runnable {
    public final int mode;
    public final IUnityAdsInitializationListener requestListener;

    public InitializationCompleteRunnable(IUnityAdsInitializationListener listener, int i) {
        this.mode = i;
        this.requestListener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        IUnityAdsInitializationListener listener = this.requestListener;
        switch (i) {
            case 0:
                // The listener runs on whichever thread executes this Runnable, so the caller's
                // choice of executor decides where the callback lands.
                listener.onInitializationComplete();
                return;
            default:
                UnityAdsImplementation.d(listener);
                return;
        }
    }
}
