/*
 * Holds one global CopyOnWriteArrayList of listeners, so iteration works on a snapshot while
 * others add or remove.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry {
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
