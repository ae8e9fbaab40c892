/*
 * A TextureView that shrinks one measured side so that width divided by height matches a set video
 * aspect ratio. Setting a new ratio requests layout, which reruns onMeasure.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

public final class AspectRatioTextureView extends TextureView {
    public float aspectRatio;

    public void setVideoAspectRatio(float aspectRatio) {
        // A zero ratio is ignored, and an unchanged ratio skips the layout request.
        if (aspectRatio != 0.0f && this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.aspectRatio <= 0.0f) {
            return;
        }
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        float width = (float) measuredWidth;
        float height = (float) measuredHeight;
        // Example: ratio 2.0 in a 1000x1000 space gives 2/1-1 > 0, so height becomes 500; ratio
        // 0.5 gives -0.5, so width becomes 1000*0.5 = 500.
        if (this.aspectRatio / (width / height) - 1.0f > 0.0f) {
            measuredHeight = (int) (width / this.aspectRatio);
        } else {
            measuredWidth = (int) (height * this.aspectRatio);
        }
        // EXACTLY fixes both sides to the letterboxed size.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY));
    }

    public AspectRatioTextureView(Context context) {
        super(context);
    }
}
