/*
 * Abstract coroutine base whose constructor always passes null to CoroutineScopeBase.
 */
package unnamed;

public abstract class AbstractBaseCoroutine extends CoroutineScopeBase {
    protected AbstractBaseCoroutine() {
        super(null);
    }
}
