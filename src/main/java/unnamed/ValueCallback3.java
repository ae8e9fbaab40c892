/*
 * Callback that receives a single untyped value.
 */
package unnamed;

public interface ValueCallback3 {

    void onValue(Object value);

}
