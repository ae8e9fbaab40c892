/*
 * A Function0 that builds a log line for a simulated click, for example point (10, 20) in a 300 by
 * 400 view gives "SimulateClick: absolute=(10, 20), view=300x400".
 */
package unnamed;

import android.graphics.Point;

import kotlin.jvm.functions.Function0;

public final class SimulateClickLogMessage extends ViewModelLambdaBase implements Function0 {
    public final Point point;

    public SimulateClickLogMessage(int i, int i2, Point point) {
        super(0);
        this.point = point;
        this.viewWidth = i;
        this.viewHeight = i2;
    }

    public final int viewWidth;
    public final int viewHeight;

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Point point = this.point;
        return "SimulateClick: absolute=(" + point.x + ", " + point.y + "), view=" + this.viewWidth + "x" + this.viewHeight;
    }
}
