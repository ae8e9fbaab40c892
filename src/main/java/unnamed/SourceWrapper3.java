/*
 * A SourceHolder that only keeps the Source passed at construction.
 */
package unnamed;

public final class SourceWrapper3 extends SourceHolder {
    public final Source source;

    public SourceWrapper3(Source source) {
        this.source = source;
    }
}
