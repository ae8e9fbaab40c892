/*
 * Blurs bitmaps in place with the RenderScript blur intrinsic on 8-bit four-channel pixels. The
 * constructor creates the RenderScript context and script, blur reuses one output allocation
 * across calls of the same size, and destroy releases all three native objects, after which the
 * instance can't be used.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class GaussianBlurEffect implements BlurAlgorithm {

    public Allocation outputAllocation;
    public final ScriptIntrinsicBlur blurScript;
    public final RenderScript renderScript;

    /**
     * -1 never equals a real bitmap size, so the first blur call always creates the output
     * allocation.
     */
    public int cachedWidth = -1;
    public int cachedHeight = -1;

    public GaussianBlurEffect(Context context) {
        RenderScript create = RenderScript.create(context);
        this.renderScript = create;
        this.blurScript = ScriptIntrinsicBlur.create(create, Element.U8_4(create));
    }

    @Override
    public final void prepareConfig() {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
    }

    @Override
    public final void destroy() {
        this.blurScript.destroy();
        this.renderScript.destroy();
        Allocation allocation = this.outputAllocation;
        if (allocation != null) {
            allocation.destroy();
        }
    }

    @Override
    public final Bitmap blur(Bitmap img, float scaleFactor) {
        RenderScript renderScript = this.renderScript;
        // A fresh input allocation is made from the bitmap on every call and destroyed at the end
        // of blur.
        Allocation allocationCreateFromBitmap = Allocation.createFromBitmap(renderScript, img);
        // The output allocation is reused while the bitmap size stays the same.
        if (img.getHeight() != this.cachedHeight || img.getWidth() != this.cachedWidth) {
            Allocation allocation = this.outputAllocation;
            if (allocation != null) {
                allocation.destroy();
            }
            this.outputAllocation = Allocation.createTyped(renderScript, allocationCreateFromBitmap.getType());
            this.cachedWidth = img.getWidth();
            this.cachedHeight = img.getHeight();
        }
        ScriptIntrinsicBlur scriptIntrinsicBlur = this.blurScript;
        // scaleFactor is used directly as the blur radius, which the intrinsic only accepts within
        // (0, 25].
        scriptIntrinsicBlur.setRadius(scaleFactor);
        scriptIntrinsicBlur.setInput(allocationCreateFromBitmap);
        scriptIntrinsicBlur.forEach(this.outputAllocation);
        // The result is written back into img, so the caller's bitmap is overwritten and the same
        // object is returned.
        this.outputAllocation.copyTo(img);
        allocationCreateFromBitmap.destroy();
        return img;
    }
}
