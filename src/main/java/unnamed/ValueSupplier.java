package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Supplies a value on demand from the stored source, read according to kind.
 */
public final class ValueSupplier implements com.startapp.sdk.internal.k7 {

    public final int kind;

    public final Object source;

    public ValueSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object a() {
        // The kind selects how the value is read from the source.
        switch (this.kind) {
            case 0:
                // kind 0 boxes the AtomicInteger's current value at call time.
                return Integer.valueOf(((AtomicInteger) this.source).get());
            case 1:
                return ((com.startapp.sdk.components.a) this.source).e();
            default:
                // Any kind other than 0 and 1 reads the source as p and returns its a().
                return ((com.startapp.sdk.internal.p) this.source).a();
        }
    }
}
