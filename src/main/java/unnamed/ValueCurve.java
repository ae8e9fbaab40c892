/*
 * Contract for a curve over a float position, exposing its interpolator, offset, progress and
 * range checks.
 */
package unnamed;

public interface ValueCurve {
    boolean accepts(float t);

    CurveInterpolator getInterpolator();

    float getOffset();

    float getProgress();

    boolean isEmpty();

    boolean isWithin(float limit);
}
