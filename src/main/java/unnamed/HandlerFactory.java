/*
 * Shared singleton that, on each call, builds a fresh Handler bound to the given looper and
 * callback and returns it inside a WrappedHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public final WrappedHandler createHandler(Looper looper, Handler.Callback callback) {
        return new WrappedHandler(new Handler(looper, callback));
    }
}
