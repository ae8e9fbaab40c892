/*
 * Runs a Callable that yields a LottieResult, either at once on the calling thread or on a shared
 * static executor. The result is stored only once and delivered to listeners on the main thread.
 * Success listeners receive the result's value and failure listeners its exception. A listener
 * added after the result is known is called immediately when its kind matches. setResult notifies
 * directly on the main thread and otherwise posts delivery to the main-thread handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** @noinspection unchecked*/
public final class LottieTask {
    public static Executor executor;
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    public final LinkedHashSet listeners = new LinkedHashSet(1);
    public final LinkedHashSet extraListeners = new LinkedHashSet(1);
    /**
     * Volatile so a result set on a worker thread is seen by registration and delivery on other
     * threads; null means the task is still pending.
     */
    public volatile LottieResult result = null;

    static {
        if ("true".equals(System.getProperty("lottie.testing.directExecutor"))) {
            executor = new DirectExecutor(5);
        } else {
            executor = Executors.newCachedThreadPool(new ThreadFactory2());
        }
    }


    public LottieTask(Callable callable, boolean runNow) {
        if (runNow) {
            try {
                // A callable that throws is stored as a failed result instead of propagating out
                // of the constructor.
                setResult((LottieResult)callable.call());
            } catch (Throwable throwable1) {
                setResult(new LottieResult(throwable1));
            }
        } else {
            Executor executor = LottieTask.executor;
            LottieTaskRunner runnable = new LottieTaskRunner(callable);
            runnable.task = this;
            executor.execute(runnable);
        }
    }

    public synchronized void addFailureListener(LottieListener listener) {
        LottieResult result = this.result;
        // A listener added after a failure is called immediately and still kept in the set; a
        // success result does not trigger it here.
        if (result != null && result.exception != null) {
            listener.onResult(result.exception);
        }
        this.extraListeners.add(listener);
    }

    public synchronized void addSuccessListener(LottieListener listener) {
        LottieResult result = this.result;
        if (result != null && result.value != null) {
            listener.onResult(result.value);
        }
        this.listeners.add(listener);
    }

    public void notifyListeners() {
        LottieResult result = this.result;
        if (result == null) {
            return;
        }
        LottieThrowable value = result.value;
        if (value != null) {
            synchronized (this) {
                // Iterates over a copy so a listener that registers more listeners from inside
                // onResult cannot disturb the loop over the live set.
                Iterator<?> iterator = (new ArrayList(this.listeners)).iterator();
                while (iterator.hasNext()) {
                    ((LottieListener)iterator.next()).onResult(value);
                }
                return;
            }
        }
        Throwable throwable = result.exception;
        synchronized (this) {
            ArrayList copy = new ArrayList(this.extraListeners);
            // With no failure listeners registered, the error is only logged as a warning, not
            // rethrown.
            if (copy.isEmpty()) {
                LottieLog.warning("Lottie encountered an error but no failure listener was added:", throwable);
            } else {
                for (Object item : copy) {
                    LottieListener listener = (LottieListener)item;
                    listener.onResult(throwable);
                }
            }
            return;
        }
    }

    public void setResult(LottieResult result1) {
        // Only the first result is kept; a second call goes to Checks.illegalState instead of
        // replacing it.
        if (this.result == null) {
            this.result = result1;
            // On the main thread, listeners run synchronously inside this call; from any other
            // thread, delivery is posted to the main looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.notifyListeners();
            } else {
                this.mainThreadHandler.post(new CloseRunnable(this, 18));
            }
        } else {
            Checks.illegalState("A task may only be set once.");
        }
    }

    /**
     * Creates a task already completed with the given value; listeners added later are called at
     * once.
     */
    public LottieTask(LottieThrowable composition) {
        this.setResult(new LottieResult(composition));
    }
}
