/*
 * Callback interface whose two methods each receive a boxed Integer value.
 */
package unnamed;

public interface IntegerListener {
    void onValue(Integer value);

    void onClear(Integer value);
}
