/*
 * Forwards a single result to downstream on the given scheduler. Each terminal callback stores its
 * payload in a field and schedules this object, whose run delivers it. The AtomicReference itself
 * holds the current disposable, first the upstream one and then the scheduled task, so dispose
 * cancels whichever is active.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SchedulingSingleObserver extends AtomicReference implements SingleObserver, Disposable3, Runnable {
    public final SingleObserver downstream;
    public final TaskScheduler scheduler;
    public Object value;
    public Throwable error;

    public SchedulingSingleObserver(SingleObserver s, TaskScheduler scheduler) {
        this.downstream = s;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(Disposable3 disposable) {
        // setOnce lets only the first upstream disposable through; downstream gets this object as
        // its handle.
        if (DisposableRefs.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public final void onComplete() {
        Disposable3 disposable = this.scheduler.scheduleDirect(this);
        // replace swaps in the scheduled task so a later dispose can cancel it.
        DisposableRefs.replace(this, disposable);
    }

    @Override
    public final void onError(Throwable throwable) {
        this.error = throwable;
        Disposable3 disposable = this.scheduler.scheduleDirect(this);
        DisposableRefs.replace(this, disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        this.value = value;
        Disposable3 disposable = this.scheduler.scheduleDirect(this);
        DisposableRefs.replace(this, disposable);
    }

    @Override
    public final void run() {
        // error is checked first and each field is cleared before delivery; a null value means
        // completion, so onSuccess(null) would reach downstream as onComplete.
        Throwable throwable = this.error;
        SingleObserver downstream = this.downstream;
        if (throwable != null) {
            this.error = null;
            downstream.onError(throwable);
        } else {
            Object pending = this.value;
            if (pending != null) {
                this.value = null;

                downstream.onSuccess(pending);
            } else {
                downstream.onComplete();
            }
        }
    }
}
