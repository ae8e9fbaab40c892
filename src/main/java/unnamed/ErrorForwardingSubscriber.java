/*
 * Adapts a one-argument Kotlin function into a CancelHandler that reports itself as not async and
 * passes each received error straight to that function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorForwardingSubscriber extends CancelHandler {
    public final Function1 errorHandler;

    public ErrorForwardingSubscriber(Function1 function1) {
        this.errorHandler = function1;
    }

    @Override
    public final boolean isAsync() {
        return false;
    }

    @Override
    public final void onError(Throwable th) {
        this.errorHandler.invoke(th);
    }
}
