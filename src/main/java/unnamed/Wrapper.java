/*
 * Holds one final WrapperSource reference, set once at construction.
 */
package unnamed;

public final class Wrapper {

    public final WrapperSource source;

    public Wrapper(WrapperSource source) {
        this.source = source;
    }
}
