/*
 * Singleton Function0 whose invoke creates a new ProducedInstance on every call; the reference
 * data passed to the base names ProducedInstance's no-argument constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProducedInstanceFactory extends FunctionReferenceBase implements Function0 {

    public static final ProducedInstanceFactory INSTANCE;

    public ProducedInstanceFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new ProducedInstance();
    }

    static {
        ProducedInstanceFactory prop = new ProducedInstanceFactory(0,
            ProducedInstance.class, "<init>", "<init>()V", 0);
        INSTANCE = prop;
    }
}
