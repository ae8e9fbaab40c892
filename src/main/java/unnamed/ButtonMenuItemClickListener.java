/*
 * Turns a menu item click into a click on the held Button and returns true, so the menu treats the
 * click as handled.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.Button;

import com.google.android.material.button.MaterialButtonGroup;

public final class ButtonMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final Button button;

    public ButtonMenuItemClickListener(Button button) {
        this.button = button;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Button button = this.button;
        int i = MaterialButtonGroup.u;
        button.performClick();
        return true;
    }
}
