/*
 * Declares one method, maybeThrowError, taking no arguments and returning nothing.
 */
package unnamed;

public interface ErrorThrower {
    void maybeThrowError();
}
