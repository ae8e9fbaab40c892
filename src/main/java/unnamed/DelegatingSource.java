/*
 * BaseSource subclass whose only added state is a SourceDelegate fixed at construction.
 */
package unnamed;

public final class DelegatingSource extends BaseSource {

    public final SourceDelegate delegate;

    public DelegatingSource(SourceDelegate delegate) {
        this.delegate = delegate;
    }

}
