/*
 * Forwards every BaseService operation shown here (running check, listener registration, start and
 * stop) to the service a subclass returns from getDelegate, and names that delegate in toString.
 */
package unnamed;

import com.google.common.base.MoreObjects;

public abstract class DelegatingService extends BaseService {
    /**
     * This is called again on every forwarded call, so the delegate is looked up each time and
     * never cached here.
     */
    public abstract BaseService getDelegate();

    @Override // unnamed.BaseService
    public final boolean isRunning() {
        return getDelegate().isRunning();
    }

    @Override // unnamed.BaseService
    public final void addListener(ServiceListener serviceListener) {
        getDelegate().addListener(serviceListener);
    }

    @Override // unnamed.BaseService
    public final void start(ExecutorHolder executorHolder) {
        getDelegate().start(executorHolder);
    }

    @Override // unnamed.BaseService
    public final void stop() {
        getDelegate().stop();
    }

    @Override // java.lang.Object
    public final String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", getDelegate()).toString();
    }
}
