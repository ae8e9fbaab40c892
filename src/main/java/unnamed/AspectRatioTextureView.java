package unnamed;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

public final class AspectRatioTextureView extends TextureView {
    public float aspectRatio;

    public void setVideoAspectRatio(float f) {
        // Zero is ignored so it cannot cause a division by zero, and an equal value skips a
        // needless relayout.
        if (f != 0.0f && this.aspectRatio != f) {
            this.aspectRatio = f;
            requestLayout();
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        if (this.aspectRatio <= 0.0f) {
            return;
        }
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        float f = (float) measuredWidth;
        float f2 = (float) measuredHeight;
        float f3 = this.aspectRatio;
        // A target ratio wider than the measured box shrinks the height, otherwise the width.
        // Example: 1000x1000 with 16/9 gives height 562.
        if (f3 / (f / f2) - 1.0f > 0.0f) {
            measuredHeight = (int) (f / f3);
        } else {
            measuredWidth = (int) (f2 * f3);
        }
        // 1073741824 is MeasureSpec.EXACTLY, which fixes both sides to the letterboxed size.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(measuredHeight, 1073741824));
    }

    public AspectRatioTextureView(Context context) {
        super(context);
    }
}
