/*
 * Declares one cancel operation that takes no arguments and returns nothing.
 */
package unnamed;

public interface Cancellable {
    void cancel();
}
