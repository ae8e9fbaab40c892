/*
 * Single-method callback that receives a boolean value.
 */
package unnamed;

public interface ValueChangeListener {
	void onChanged(boolean value);
}
