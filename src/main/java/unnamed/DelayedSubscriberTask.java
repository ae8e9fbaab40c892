/*
 * Runnable that delivers a finished load to a single callback: mode 0 reports the stored exception
 * as a failure, and any other mode hands over the loaded resource. Both paths lock the callback's
 * request lock and then the manager. They notify only if the callback is still registered, and
 * finally lower the manager's pending-callback count.
 */
package unnamed;

import java.util.ArrayList;

public final class DelayedSubscriberTask implements Runnable {
    public final RequestCallback subscriber;
    public final LoadJob manager;
    public final int mode;

    public DelayedSubscriberTask(LoadJob manager, RequestCallback subscriber, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                RequestCallback subscriber = this.subscriber;
                // A recycled callback throws here before any lock is taken.
                subscriber.stateVerifier.throwIfRecycled();
                // Request lock first, then the manager, in both branches; keeping this order the
                // same avoids the two paths locking in opposite order.
                synchronized (subscriber.requestLock) {
                    synchronized (this.manager) {
                        // Registration is checked through a fresh CallbackAndExecutor pair, so the
                        // match depends on that type's equals. A callback removed since scheduling
                        // is skipped.
                        if (((ArrayList) this.manager.callbacks.entries).contains(new CallbackAndExecutor(this.subscriber, ExecutorUtil.directExecutor))) {
                            try {
                                this.subscriber.onLoadFailed(this.manager.exception, 5);
                            } catch (Throwable e) {
                                // Any throwable from the callback is rethrown wrapped in
                                // CallbackException.
                                throw new CallbackException(e);
                            }
                        }
                        // Runs whether or not the callback was still registered.
                        this.manager.decrementPendingCallbacks();
                    }
                }
                return;
            default:
                RequestCallback target = this.subscriber;
                target.stateVerifier.throwIfRecycled();
                synchronized (target.requestLock) {
                    synchronized (this.manager) {
                        if (((ArrayList) this.manager.callbacks.entries).contains(new CallbackAndExecutor(this.subscriber, ExecutorUtil.directExecutor))) {
                            // The resource is acquired before handing it over, so the callback
                            // receives it with a reference already taken.
                            this.manager.engineResource.acquire();
                            try {
                                this.subscriber.onResourceReady(this.manager.engineResource, this.manager.dataSource);
                            } catch (Throwable e) {
                                throw new CallbackException(e);
                            }
                            // After a successful delivery the callback is unregistered from the
                            // manager.
                            this.manager.removeCallback(this.subscriber);
                        }
                        this.manager.decrementPendingCallbacks();
                    }
                }
        }

    }
}
