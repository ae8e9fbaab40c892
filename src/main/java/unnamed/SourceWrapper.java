/*
 * A BaseSource that only keeps the SourceHolder2 it was built with.
 */
package unnamed;

public final class SourceWrapper extends BaseSource {
    
    public final SourceHolder2 holder;
    
    public SourceWrapper(SourceHolder2 sourceHolder) {
        this.holder = sourceHolder;
    }
}
