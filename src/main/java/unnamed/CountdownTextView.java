/*
 * Text view that shows a number through a format template and collapses to zero size while its
 * text is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

public final class CountdownTextView extends StyledTextView {
    /**
     * Only the literal "%1.0f" is replaced, so "%1.0fs" with 5 shows "5s"; a template without it
     * is shown unchanged.
     */
    public String format = "%1.0fs";

    public CountdownTextView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // 1073741824 is MeasureSpec.EXACTLY, so empty text measures exactly 0 by 0 and takes no
        // room.
        if (TextUtils.isEmpty(getText())) {
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(0, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 1073741824));
            return;
        }
        super.onMeasure(i, i2);
    }

    public void setProgress(int i) {
        setText(this.format.replace("%1.0f", String.valueOf(i)));
    }

    public void setRemaining(int i) {
        setText(this.format.replace("%1.0f", String.valueOf(i)));
    }

    @Override
    public void setStyle(@NonNull TextStyle style) {
        super.setStyle(style);
        String str = style.format;
        // A style with a null format keeps the current template.
        if (str != null) {
            this.format = str;
        }
    }
}
