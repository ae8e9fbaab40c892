/*
 * Function0 wrapper around another supplier. Kind 0 returns the supplier's value as it is. Any
 * other kind expects a List and turns an SSLPeerUnverifiedException thrown by the supplier into an
 * empty list.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function0;

public final class SafeListSupplier extends ViewModelLambdaBase implements Function0 {
    public final int kind;
    public final Function0 block;

    public SafeListSupplier(Function0 block, int kind) {
        super(0);
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return this.block.invoke();
            }
            default: {
                List list;
                try {
                    // lets the checked exception be caught here
                    if(false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // Other exceptions propagate to the caller, and a result that is not a List
                    // throws ClassCastException.
                    list = (List)this.block.invoke();
                }
                catch(SSLPeerUnverifiedException unused_ex) {
                    list = EmptyList.INSTANCE;
                }
                return list;
            }
        }
    }
}
