/*
 * Immutable DataSourceSpec variant that only carries one FieldPairTemplate source.
 */
package unnamed;

public final class DataSourceHolder extends DataSourceSpec {
    public final FieldPairTemplate source;

    public DataSourceHolder(FieldPairTemplate source) {
        this.source = source;
    }
}
