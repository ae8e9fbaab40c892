/*
 * Pairs a FlagSource with two mutable booleans, both starting false, as a FlagHolder.
 */
package unnamed;

public final class FlagWrapper implements FlagHolder {
    public final FlagSource source;
    public boolean sourceEnabled = false;
    public boolean flagEnabled = false;

    public FlagWrapper(FlagSource source) {
        this.source = source;
    }
}
