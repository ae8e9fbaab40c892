/*
 * Abstract writer of one value given a TokenReader; both constructors are empty.
 */
package unnamed;

public abstract class ValueWriter {
    public ValueWriter() {}

    public abstract void write(TokenReader reader, Object value);

    public ValueWriter(int i) {}
}
