/*
 * Contract for objects that handle MotionEvents and report whether touch handling is enabled.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchListener {
    boolean handleTouch(MotionEvent motionEvent);

    boolean isTouchEnabled();
}
