/*
 * Supplier that queries SmaatoSdk for the COPPA setting on every get call.
 */
package unnamed;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.util.fi.Supplier;

public final class CoppaSupplier implements Supplier {
    @Override
    public Object get() {
        return SmaatoSdk.getCoppa();
    }
}
