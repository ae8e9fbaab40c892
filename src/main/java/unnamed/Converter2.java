/*
 * Single-method contract that turns one object into another.
 */
package unnamed;

public interface Converter2 {
    Object convert(Object obj);
}
