/*
 * Click handler for a MaterialDatePicker. Action 0 forwards to the positive-button handler, action
 * 1 forwards to the negative one, and any other action updates the picker's own state.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int action;
    public final MaterialDatePicker picker;

    public DatePickerClickListener(MaterialDatePicker materialDatePicker, int action) {
        this.action = action;
        this.picker = materialDatePicker;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                this.picker.onPositiveButtonClick(view);
                return;
            }
            case 1: {
                this.picker.onNegativeButtonClick(view);
                return;
            }
            default: {
                // B is re-enabled from selection completeness first. Then z is toggled, o flips so
                // that 1 becomes 0 and any other value becomes 1, f and g are called with z, and e
                // runs last.
                this.picker.B.setEnabled(this.picker.b().isSelectionComplete());
                this.picker.z.toggle();
                this.picker.o = this.picker.o == 1 ? 0 : 1;
                this.picker.f(this.picker.z);
                this.picker.g(this.picker.z);
                this.picker.e();
            }
        }
    }
}
