/*
 * Holds a trim path's start, end and offset values, a hidden flag and a type. toContent wraps this
 * data together with the drawing layer in a TrimPathShapeContent, and toString prints the three
 * values.
 */
package unnamed;

public final class TrimPathData implements ShapeModel {
    public final AnimatedFloat start;

    public final AnimatedFloat end;

    public final AnimatedFloat offset;
    public final boolean hidden;

    public final int type;

    public TrimPathData(String name, int type, AnimatedFloat start, AnimatedFloat end, AnimatedFloat offset, boolean hidden) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    public final ShapeContent toContent(TaskTarget taskTarget, LottieThrowable lottieThrowable, DrawingLayer layer) {
        return new TrimPathShapeContent(layer, this);
    }

    @Override
    public final String toString() {
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
