/*
 * Listener registry that queues events and delivers them on a handler's looper thread. enqueue
 * wraps a snapshot of the current listeners and the event in a runnable on the pending queue.
 * flush moves pending runnables to the running queue and drains it, and release sends any
 * outstanding iteration-finished events and empties the set. The lock guards only the handoff
 * between add and release; the other operations expect the looper thread, which assertThread
 * checks when checking is enabled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet2 {

    /**
     * Convenience form that starts with an empty listener set and turns thread checks on.
     */
    public ListenerSet2(Looper looper, HandlerFactory handlerFactory, EventHandler eventHandler) {
        this(
                new CopyOnWriteArraySet<>(),
                looper,
                handlerFactory,
                eventHandler,
                true);
    }

    public ListenerSet2(
            CopyOnWriteArraySet<EqualityKey> copyOnWriteArraySet,
            Looper looper,
            HandlerFactory clock,
            EventHandler eventHandler,
            boolean throwsWhenUsingWrongThread) {
        this.clock = clock;
        this.listeners = copyOnWriteArraySet;
        this.listenerInvoker = eventHandler;
        this.lock = new Object();
        this.queued = new ArrayDeque<>();
        this.flushQueue = new ArrayDeque<>();
        // The handler is created for the given looper with a MessageCallback bound to this set;
        // flush posts message 1 through it.
        this.handlerWrapper =
                clock.createHandler(
                        looper,
                        new MessageCallback(this, 8));
        this.throwsOnWrongThread = throwsWhenUsingWrongThread;
    }

    /**
     * Once release has set flushing, add silently drops new listeners.
     */
    public final void add(Object listener) {
        synchronized (this.lock) {
            if (!this.flushing) {
                this.listeners.add(new EqualityKey(listener));
            }
        }
    }

    public final void flush() {
        assertThread();
        ArrayDeque<Runnable> flushQueue = this.flushQueue;
        if (flushQueue.isEmpty()) {
            return;
        }
        Handler handler = this.handlerWrapper.handler;
        // At most one message 1 is kept pending: it is sent to the front of the handler queue only
        // if none is already waiting, and its holder is recycled right after sending.
        if (!handler.hasMessages(1)) {
            MessageHolder messagePayload = HandlerWrapper.obtainMessageHolder();
            Message message = handler.obtainMessage(1);
            messagePayload.message = message;
            handler.sendMessageAtFrontOfQueue(message);
            messagePayload.recycle();
        }
        ArrayDeque<Runnable> queued = this.queued;
        boolean isEmpty = queued.isEmpty();
        queued.addAll(flushQueue);
        flushQueue.clear();
        // Only the outermost flush drains the queue; nested flushes just append to it.
        if (isEmpty) {
            // Each runnable stays at the head while it runs and is removed only afterwards, so
            // queued is non-empty during dispatch; a flush triggered from inside a listener
            // therefore only appends.
            for (; !queued.isEmpty(); queued.removeFirst()) {
                queued.peekFirst().run();
            }
        }
    }

    public final void enqueue(int eventFlag, ValueCallback2 event) {
        assertThread();
        // Listeners are copied now, so one added after enqueue does not receive this event even
        // though delivery happens later.
        CopyOnWriteArraySet listenerSnapshot = new CopyOnWriteArraySet<>(this.listeners);
        ArgDispatchRunnable argDispatchRunnable =
                new ArgDispatchRunnable(listenerSnapshot, eventFlag, event, 10);
        this.flushQueue.add(argDispatchRunnable);
    }

    public final void release() {
        assertThread();
        synchronized (this.lock) {
            this.flushing = true;
        }
        // Holders still waiting for an iteration-finished event receive it once, with their built
        // flags, before the set is cleared. Each holder is also marked released.
        for (EqualityKey holder : this.listeners) {
            EventHandler listenerInvoker = this.listenerInvoker;
            holder.released = true;
            if (holder.needsIterationFinishedEvent) {
                holder.needsIterationFinishedEvent = false;
                listenerInvoker.invoke(holder.listener, holder.flags.build());
            }
        }
        this.listeners.clear();
    }

    public final void enqueueAndFlush(int eventFlag, ValueCallback2 event) {
        enqueue(eventFlag, event);
        flush();
    }

    public final void assertThread() {
        if (!this.throwsOnWrongThread) {
            return;
        }
        // The calling thread must be the handler looper's thread; the comparison result goes to
        // SdkFactory.checkState.
        SdkFactory.checkState(Thread.currentThread() == this.handlerWrapper.handler.getLooper().getThread());
    }

    public final HandlerFactory clock;
    public final CopyOnWriteArraySet<EqualityKey> listeners;
    public final EventHandler listenerInvoker;
    public final Object lock;
    public final ArrayDeque<Runnable> queued;
    public final ArrayDeque<Runnable> flushQueue;
    public final HandlerWrapper handlerWrapper;
    public final boolean throwsOnWrongThread;
    /**
     * Set by release and never cleared; add reads it under the lock.
     */
    public boolean flushing;
}
