/*
 * ArrayDeque base that makes add abstract, so each subclass must supply its own insertion logic.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class AbstractDeque extends ArrayDeque {
    @Override
    public abstract boolean add(Object element);
}
