/*
 * Runs one of two static entry points on k with a stored sdk and initialization listener, chosen
 * by mode: 0 calls k.a and any other value calls k.m.
 */
package unnamed;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitTask implements Runnable {
    public final com.applovin.impl.sdk.k sdk;

    public final AppLovinSdk.SdkInitializationListener listener;

    public SdkInitTask(com.applovin.impl.sdk.k sdk, AppLovinSdk.SdkInitializationListener listener, int mode) {
        // mode is assigned only here and stays fixed for the task's lifetime.
        this.mode = mode;
        this.sdk = sdk;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.applovin.impl.sdk.k.a(this.sdk, this.listener);
                return;
            default:
                com.applovin.impl.sdk.k.m(this.sdk, this.listener);
                return;
        }
    }

    public final int mode;
}
