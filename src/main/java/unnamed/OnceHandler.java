/*
 * Wraps a callback so that it runs at most once. onCompleted atomically swaps a volatile int from
 * 0 to 1 through Unsafe, and only the call that wins that swap invokes the callback with the
 * completion cause; later calls do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OnceHandler extends AbstractSubscriber {
    public static final long invokedOffset;
    private volatile int _invoked$volatile = 0;
    public final Function1 callback;

    static {
        try {
            // Looks up the field offset once at class load; any failure is rethrown unchecked, so
            // the class fails to initialize.
            invokedOffset = UnsafeAccess.unsafe.objectFieldOffset(OnceHandler.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public OnceHandler(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void onCompleted(Throwable th) {
        // Runs the callback only on the first completion
        if (UnsafeAccess.unsafe.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            this.callback.invoke(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
