/*
 * Singleton function reference to SendChannelImpl.registerSelectForSend. invoke casts its first
 * argument to the channel and its second to the select instance. It passes the third through as
 * the element to send and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SelectSendRegistrar extends FunctionReferenceBase implements Function3 {
    public static final SelectSendRegistrar INSTANCE;

    public SelectSendRegistrar(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        SendChannelImpl channel = (SendChannelImpl) p1;
        channel.registerSelectForSend((SelectInstance) p2, p3);
        return Unit.INSTANCE;
    }

    static {
        // Built once with arity 3, the owner class, the method name and its JVM signature, so
        // every caller shares this instance.
        SelectSendRegistrar selectSendRegistrar = new SelectSendRegistrar(3, SendChannelImpl.class,
                "registerSelectForSend",
                "registerSelectForSend(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
        INSTANCE = selectSendRegistrar;
    }
}
