/*
 * Abstract base whose only behaviour is passing null to the StateBase constructor.
 */
package unnamed;

public abstract class ObservableStateBase extends StateBase {
    protected ObservableStateBase() {
        super(null);
    }
}
