/*
 * Produces a value on demand for one AdResponse, with the integer kind fixed at construction
 * deciding what to produce. Kinds 0 to 15 each pass the response to a different static helper and
 * return its result. Kinds 16 and 17, and every other kind, build a short text label that names an
 * operation and includes the response. Both fields are final, so repeated get calls on one
 * instance always take the same branch.
 */
package unnamed;

import io.bidmachine.AdObjectImpl;
import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;

public final class AdResponseSupplier implements ValueSupplier {

    public final AdResponse adResponse;
    /**
     * Selects the branch in get. Any value outside 0 to 17 falls through to the "receive" label.
     */
    public final int kind;

    public AdResponseSupplier(int i, AdResponse adResponse) {
        this.kind = i;
        this.adResponse = adResponse;
    }

    @Override // ValueSupplier
    public final Object get() {
        Object value;
        int i = this.kind;
        AdResponse adResponse = this.adResponse;
        switch (i) {
            case 0:
                value = AdObjectImpl.f(adResponse);
                break;
            case 1:
                value = AdRequest.k(adResponse);
                break;
            case 2:
                value = AdResponse.e(adResponse);
                break;
            case 3:
                value = AdResponse.f(adResponse);
                break;
            case 4:
                value = AdResponse.c(adResponse);
                break;
            case 5:
                value = AdResponse.g(adResponse);
                break;
            case 6:
                value = AdResponse.b(adResponse);
                break;
            case 7:
                value = AdResponse.d(adResponse);
                break;
            case 8:
                value = AdResponseAdProcessCallback.c(adResponse);
                break;
            case 9:
                value = AdResponseAdProcessCallback.j(adResponse);
                break;
            case 10:
                value = AdResponseAdProcessCallback.h(adResponse);
                break;
            case 11:
                value = AdResponseAdProcessCallback.a(adResponse);
                break;
            case 12:
                value = AdResponseAdProcessCallback.d(adResponse);
                break;
            case 13:
                value = AdResponseAdProcessCallback.m(adResponse);
                break;
            case 14:
                value = AdResponseAdProcessCallback.e(adResponse);
                break;
            case 15:
                value = AdResponseAdProcessCallback.n(adResponse);
                break;
            case 16:
                // %s formats the response with its toString, or as "null" when adResponse is null.
                // With a null response, kind 16 gives "remove - null".
                value = String.format("remove - %s", adResponse);
                break;
            case 17:
                value = String.format("store - %s", adResponse);
                break;
            // Reached by any kind other than 0 to 17, negative values included.
            default:
                value = String.format("receive - %s", adResponse);
                break;
        }
        return value;
    }
}
