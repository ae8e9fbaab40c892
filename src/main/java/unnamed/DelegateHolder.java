/*
 * A ResultBase subtype that only carries one TemplateHolder, fixed at construction.
 */
package unnamed;

public final class DelegateHolder extends ResultBase {
    public final TemplateHolder delegate;

    public DelegateHolder(TemplateHolder delegate) {
        super();
        this.delegate = delegate;
    }
}
