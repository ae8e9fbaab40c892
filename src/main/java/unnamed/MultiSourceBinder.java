/*
 * Base for a composite source that owns child sources keyed by an id and passes its own lifecycle
 * on to them. addSource registers a child with a callback binding and a listener binding, and
 * hooks that listener into the child's event and DRM dispatchers. It then prepares the child and
 * disables it again when the composite has no enabled callbacks. onEnable, onDisable, checkErrors
 * and releaseInternal each loop over every registered child.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MultiSourceBinder extends Source {
    public ListenerSet listenerSet;
    /**
     * Read only when a child is added, so a child added before it is set gets a null handler in
     * its event entry.
     */
    public Handler handler;
    public final HashMap sources = new HashMap<>();

    @Override
    public final void onEnable() {
        for (SourceEntry sourceEntry : (Collection<SourceEntry>) sources.values()) {
            sourceEntry.source.enable(sourceEntry.callback);
        }
    }

    @Override
    public final void onDisable() {
        for (SourceEntry sourceEntry : (Collection<SourceEntry>) sources.values()) {
            sourceEntry.source.disable(sourceEntry.callback);
        }
    }

    @Override
    public void checkErrors() {
        for (SourceEntry sourceEntry : (Collection<SourceEntry>) sources.values()) {
            sourceEntry.source.checkErrors();
        }
    }

    @Override
    public void releaseInternal() {
        for (SourceEntry sourceEntry : (Collection<SourceEntry>) sources.values()) {
            // Each child is released, then both of its listener registrations are removed;
            // clearing the map afterwards lets the same ids be added again.
            sourceEntry.source.release(sourceEntry.callback);
            sourceEntry.source.removeEventListener(sourceEntry.listener);
            sourceEntry.source.removeDrmListener(sourceEntry.listener);
        }
        sources.clear();
    }

    /**
     * Hook that ignores obj and returns j unchanged unless a subclass overrides it; convertInt
     * does the same for ints.
     */
    public long convertLong(Object obj, long j) {
        return j;
    }

    public int convertInt(Object obj, int i) {
        return i;
    }

    public abstract void attach(Object obj, Source source, Registrar registrar);

    public final void addSource(final Object childId, Source source) {
        // Each id may be added only once; a duplicate fails this check before anything is
        // registered.
        SdkFactory.checkArgument(!sources.containsKey(childId));
        CallbackBinding callbackBinding =
                new CallbackBinding(MultiSourceBinder.this, childId);
        ListenerBinding listenerBinding = new ListenerBinding(this, childId);
        sources.put(childId, new SourceEntry(source, callbackBinding, listenerBinding));
        // The same ListenerBinding serves as event and DRM listener, so releaseInternal removes
        // both through one reference.
        CopyOnWriteArrayList eventListeners = source.eventDispatcher.listeners;
        HandlerListenerPair handlerListenerPair = new HandlerListenerPair();
        handlerListenerPair.handler = handler;
        handlerListenerPair.listener = listenerBinding;
        eventListeners.add(handlerListenerPair);
        CopyOnWriteArrayList drmListeners = source.drmDispatcher.listeners;
        ListenerEntry listenerEntry = new ListenerEntry();
        listenerEntry.listener = listenerBinding;
        drmListeners.add(listenerEntry);
        SessionInfo sessionInfo = this.sessionInfo;
        SdkFactory.checkNotNull(sessionInfo);
        source.prepare(callbackBinding, listenerSet, sessionInfo);
        // The new child is disabled while no callbacks are enabled on the composite.
        if (enabledCallbacks.isEmpty()) {
            source.disable(callbackBinding);
        }
    }

    public abstract EventPayload transform(Object path, EventPayload payload);
}
