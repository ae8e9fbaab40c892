/*
 * Callback interface that is notified when a back press is delivered.
 */
package unnamed;

public interface BackPressCallback
{

    public abstract void onBackPressed();
}
