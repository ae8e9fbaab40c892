/*
 * Makes a PointF by handing a Random to the converter; a seed on the PointSeed gives a repeatable
 * random sequence, and a missing seed gives a fresh one.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Random;

public final class PointGenerator {
    static {
        new PointF(0.5f, 0.7f);
    }

    public static PointF generatePoint(PointSeed pointSeed, ObjectConverter objectConverter) {
        Number seed = pointSeed.seed;
        Random random = seed != null ? new Random(seed.longValue()) : new Random();
        return objectConverter.convert(random, pointSeed);
    }
}
