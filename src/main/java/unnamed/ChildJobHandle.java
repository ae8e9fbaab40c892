/*
 * Disposable handle exposing a parent coroutine Job and an exception check.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface ChildJobHandle extends Disposable {
    Job getParent();
    boolean handlesException(Throwable cause);
}
