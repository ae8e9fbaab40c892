/*
 * Consumer that reports a captured MraidException to each ErrorListener it accepts by calling one
 * of two static MraidJsProperties methods, selected by the kind given at construction.
 */
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;

public final class MraidErrorConsumer implements Consumer {
    public final int kind;
    public final MraidException exception;

    public MraidErrorConsumer(MraidException mraidException, int i) {
        this.kind = i;
        this.exception = mraidException;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        MraidException mraidException = this.exception;
        // Kind 0 selects c and every other value selects b; the accepted object is cast, so
        // anything other than an ErrorListener throws ClassCastException.
        switch (i) {
            case 0:
                MraidJsProperties.c(mraidException, (ErrorListener) obj);
                return;
            default:
                MraidJsProperties.b(mraidException, (ErrorListener) obj);
                return;
        }
    }
}
