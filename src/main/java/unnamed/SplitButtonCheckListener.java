/*
 * Keeps the split button's toggle accessible: each checked change sets the toggle's state
 * description to the expanded text when checked and the collapsed text otherwise, both read from
 * the split button's resources.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialSplitButton;

public final class SplitButtonCheckListener implements MaterialButton.OnCheckedChangeListener {

    public final MaterialSplitButton splitButton;
    public final MaterialButton toggleButton;

    public SplitButtonCheckListener(MaterialSplitButton splitButton, MaterialButton toggleButton) {
        this.splitButton = splitButton;
        this.toggleButton = toggleButton;
    }

    @Override
    public final void onCheckedChanged(MaterialButton button, boolean v) {
        int text = MaterialSplitButton.v;
        String string = this.splitButton.getResources().getString(v ? R.string.mtrl_button_expanded_content_description : R.string.mtrl_button_collapsed_content_description);
        ViewCompat.setStateDescription(this.toggleButton, string);
    }
}
