/*
 * Plain holder of a mutable count plus two values fixed at construction.
 */
package unnamed;

public final class Counter {

    public final int path;
    public final boolean reset;
    public int count;

    public Counter(int path, boolean reset, int count) {
        this.path = path;
        this.reset = reset;
        this.count = count;
    }
}
