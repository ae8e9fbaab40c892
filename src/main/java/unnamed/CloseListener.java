/*
 * Callback with separate notifications for a close click and for a dismissal.
 */
package unnamed;

public interface CloseListener {
    void onCloseClick();

    void onDismiss();
}
