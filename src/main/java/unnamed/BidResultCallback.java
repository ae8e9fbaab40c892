/*
 * Callback that passes each API result straight to MaticooBidHelper.a without changing it.
 */
package unnamed;

import com.zmaticoo.sdk.base.network.MaticooBidHelper;
import com.zmaticoo.sdk.flow.api.ApiResultCallback;

public final class BidResultCallback implements ApiResultCallback {
    @Override
    public final void a(Object result) {
        MaticooBidHelper.a(result);
    }
}
