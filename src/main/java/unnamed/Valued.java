/*
 * Contract for objects that expose a ValueTimeMark through getValue.
 */
package unnamed;

public interface Valued {
    ValueTimeMark getValue();
}
