package unnamed;

import android.graphics.Paint;

/**
 * Holds one shared Paint used for default drawing.
 */
public abstract class DefaultPaintHolder {

    // Anti-aliasing and bitmap filtering enabled
    public static final Paint defaultPaint = new Paint(3);
}
