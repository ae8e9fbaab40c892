/*
 * Runs a stored callback in one of two ways chosen by mode: mode 0 calls the callback's a(), and
 * any other value passes the callback to the static a method of com.zmaticoo.sdk.flow.f.
 */
package unnamed;

import com.zmaticoo.sdk.flow.components.IComponent;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final IComponent.ComponentCallback callback;

    public CallbackRunnable(IComponent.ComponentCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        IComponent.ComponentCallback callback = this.callback;

        switch (mode) {
            case 0:
                callback.a();
                return;
            default:
                com.zmaticoo.sdk.flow.f.a(callback);

        }
    }
}
