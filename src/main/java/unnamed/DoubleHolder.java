package unnamed;

import java.io.Serializable;

/**
 * A simple 'boxed' variant of the primitive type {@code double}.
 */
public final class DoubleHolder implements Serializable {
    /**
     * Public mutable field, so a double can be changed through a shared reference.
     */
    public double value;

    /**
     * Returns the string representation of the {@code double} value represented by this object.
     * The value is converted to a signed decimal representation and returned as a string, exactly as if the {@code double} value were given as an argument to the {@link Double#toString(double)} method.
     *
     * @return a string representation of the {@code double} value of this object in base&nbsp;10.
     */
    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
