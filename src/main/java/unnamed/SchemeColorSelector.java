/*
 * Maps a dynamic color scheme to one per-role value chosen by index: some cases return a tonal
 * palette from the scheme, others a tone as a Double picked by dark mode, by
 * MaterialDynamicColors.b, or by a contrast curve at the scheme's contrast level. The result is
 * typed Object, so callers must cast according to the case.
 */
package unnamed;

import com.google.android.material.color.utilities.ContrastCurve;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorSelector implements Function {
    public final int index;

    public SchemeColorSelector(int i) {
        this.index = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.index;
        // These four locals are defaults shared by the cases below; a case overwrites one only on
        // its alternative branch before boxing it.
        double d = 100.0;
        double d2 = 80.0;
        double d3 = 10.0;
        double d4 = 30.0;
        // A non-DynamicScheme argument throws ClassCastException here, before any case runs.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                // Dark mode reads a curve running 17 to 25, light mode one running 92 to 85, both
                // at the scheme's contrast level.
                return dynamicScheme.isDark ? new ContrastCurve(17.0d, 17.0d, 21.0d, 25.0d).get(dynamicScheme.contrastLevel) : new ContrastCurve(92.0d, 92.0d, 88.0d, 85.0d).get(dynamicScheme.contrastLevel);
            case 1:
                return dynamicScheme.neutralPalette;
            case 2:
                // Dark mode gives 90; light keeps the default 10.
                if (dynamicScheme.isDark) {
                    d3 = 90.0d;
                }
                return Double.valueOf(d3);
            case 3:
                return dynamicScheme.tertiaryPalette;
            case 4:
                return dynamicScheme.neutralVariantPalette;
            case 5:
                // Light mode gives 80; dark keeps the default 30.
                if (!dynamicScheme.isDark) {
                    d4 = 80.0d;
                }
                return Double.valueOf(d4);
            case 6:
                return dynamicScheme.neutralPalette;
            case 7:
                // Light mode skips the contrast level and returns a fixed 98.
                return dynamicScheme.isDark ? new ContrastCurve(24.0d, 24.0d, 29.0d, 34.0d).get(dynamicScheme.contrastLevel) : Double.valueOf(98.0d);
            case 8:
                return dynamicScheme.primaryPalette;
            case 9:
                // When b holds, light gives 90 and dark keeps 10; otherwise dark gives 20 and
                // light 100.
                if (MaterialDynamicColors.b(dynamicScheme)) {
                    if (!dynamicScheme.isDark) {
                        d3 = 90.0d;
                    }
                    d4 = d3;
                } else {
                    d4 = dynamicScheme.isDark ? 20.0d : 100.0d;
                }
                return Double.valueOf(d4);
            case 10:
                return dynamicScheme.primaryPalette;
            case 11:
                return Double.valueOf(dynamicScheme.isDark ? 40.0d : 80.0d);
            case 12:
                // Yields the same tones as case 9, reaching 20 or 100 through the default d
                // instead of a ternary.
                if (MaterialDynamicColors.b(dynamicScheme)) {
                    if (!dynamicScheme.isDark) {
                        d3 = 90.0d;
                    }
                    d4 = d3;
                } else {
                    if (dynamicScheme.isDark) {
                        d = 20.0d;
                    }
                    d4 = d;
                }
                return Double.valueOf(d4);
            case 13:
                return dynamicScheme.secondaryPalette;
            case 14:
                // b true gives the default 80, false gives 90.
                if (!MaterialDynamicColors.b(dynamicScheme)) {
                    d2 = 90.0d;
                }
                return Double.valueOf(d2);
            case 15:
                return dynamicScheme.primaryPalette;
            case 16:
                return Double.valueOf(MaterialDynamicColors.b(dynamicScheme) ? 90.0d : 30.0d);
            case 17:
                return dynamicScheme.tertiaryPalette;
            case 18:
                // The condition is negated: b true gives 30, false gives 80.
                return Double.valueOf(!MaterialDynamicColors.b(dynamicScheme) ? 80.0d : 30.0d);
            case 19:
                return dynamicScheme.errorPalette;
            case 20:
                // Dark mode gives 20; light keeps the default 100.
                if (dynamicScheme.isDark) {
                    d = 20.0d;
                }
                return Double.valueOf(d);
            case 21:
                return dynamicScheme.neutralPalette;
            case 22:
                return Double.valueOf(dynamicScheme.isDark ? 10.0d : 90.0d);
            case 23:
                return dynamicScheme.primaryPalette;
            case 24:
                return dynamicScheme.secondaryPalette;
            case 25:
                return Double.valueOf(MaterialDynamicColors.b(dynamicScheme) ? 70.0d : 80.0d);
            case 26:
                return dynamicScheme.neutralPalette;
            case 27:
                return dynamicScheme.neutralVariantPalette;
            case 28:
                return Double.valueOf(dynamicScheme.isDark ? 30.0d : 90.0d);
            // Any index outside 0 to 28, negatives included, returns the neutral variant palette,
            // like cases 4 and 27.
            default:
                return dynamicScheme.neutralVariantPalette;
        }
    }
}
