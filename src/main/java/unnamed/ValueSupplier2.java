/*
 * Function0 that defers a static call on a U target until it is invoked; kind 0 returns
 * U.c(target), and any other kind returns U.b(target).
 */
package unnamed;

import com.inmobi.media.U;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier2 implements Function0 {

    public final int kind;
    public final U target;

    public ValueSupplier2(U target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return U.c(target);
            default:
                return U.b(target);
        }
    }
}
