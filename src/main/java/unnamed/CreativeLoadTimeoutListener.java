/*
 * When the expiration handler reports expiry, reports a load failure to the wrapped ad callback
 * with an AdResult that carries code -1 and a creative-loading timeout message.
 */
package unnamed;

import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.ExpirationHandler;

public final class CreativeLoadTimeoutListener implements ExpirationHandler.Listener {
    public final AdResponseAdProcessCallback callback;

    public CreativeLoadTimeoutListener(AdResponseAdProcessCallback callback) {
        this.callback = callback;
    }

    @Override // io.bidmachine.ExpirationHandler.Listener
    public final void onExpired() {
        this.callback.processLoadFail(new AdResult(AdResult.errorType, -1,
                "Creative loading timeout reached"));
    }
}
