/*
 * Consumer that hands each accepted value, together with the wrapped delegate, to one of two
 * SmaatoSdkRepository handlers chosen by kind.
 */
package unnamed;

import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ResponseConsumerAdapter implements Consumer {
    public final int kind;
    public final Consumer delegate;

    public ResponseConsumerAdapter(final Consumer delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void accept(final Object x) {
        switch (this.kind) {
            case 0: {
                SmaatoSdkRepository.b(this.delegate, (AdResponse)x);
                break;
            }
            // Any kind other than 0 treats the value as a Throwable, so a value of another type
            // fails the cast.
            default: {
                SmaatoSdkRepository.k(this.delegate, (Throwable)x);
                break;
            }
        }
    }
}
