/*
 * Supplies a value on demand by passing the wrapped AdRequest and the fallback PositionProvider to
 * one of two AdRequest static methods, chosen by mode.
 */
package unnamed;

import io.bidmachine.AdRequest;

public final class AdRequestSupplier
    implements PositionProvider
{

    public final PositionProvider fallback;
    public final AdRequest request;
    public final int mode;

    public AdRequestSupplier(AdRequest adrequest, PositionProvider v5adrequestimpl, int i)
    {
        super();
        mode = i;
        request = adrequest;
        fallback = v5adrequestimpl;
    }

    public final Object get()
    {
        // Mode 0 calls i; every other mode calls g.
        switch(mode)
        {
        case 0:
            return AdRequest.i(request, fallback);

        default:
            return AdRequest.g(request, fallback);
        }
    }
}
