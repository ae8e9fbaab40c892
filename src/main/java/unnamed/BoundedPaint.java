/*
 * Extends AdCallbackBase with a bounds field. The Paint constructor sets it to a new empty RectF,
 * while the generic constructor leaves it null.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public class BoundedPaint extends AdCallbackBase {
    public Object bounds;

    public BoundedPaint(Paint paint, DrawingSpec drawingSpec) {
        super(paint, drawingSpec);
        this.bounds = new RectF();
    }

    public BoundedPaint(Object obj, Object other) {
        super(obj, other);
    }
}
