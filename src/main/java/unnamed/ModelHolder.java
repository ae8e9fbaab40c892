/*
 * Model state that only holds another model as its delegate.
 */
package unnamed;

public final class ModelHolder extends ModelState {
    public final Model delegate;

    public ModelHolder(Model delegate) {
        this.delegate = delegate;
    }
}
