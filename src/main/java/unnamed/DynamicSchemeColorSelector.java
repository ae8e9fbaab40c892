/*
 * Maps a Material DynamicScheme to one value chosen by the mode fixed at construction: either one
 * of the scheme's tonal palettes or a tone boxed as a Double. Most tones depend only on isDark.
 * Some also depend on MaterialDynamicColors.b, or on a ContrastCurve read at the scheme's
 * contrastLevel. Any mode outside 0 to 28 takes the default branch and yields the neutral palette.
 */
package unnamed;

import com.google.android.material.color.utilities.ContrastCurve;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeColorSelector implements Function {
    public final int mode;

    public DynamicSchemeColorSelector(int i) {
        this.mode = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Palette modes return the scheme's own palette object and tone modes return a Double, so
        // callers must cast according to the mode. Example: mode 8 gives 80.0 for a dark scheme
        // and 40.0 for a light one.
        switch (this.mode) {
            case 0:
                return Double.valueOf(((DynamicScheme) obj).isDark ? 20.0d : 95.0d);
            case 1:
                return ((DynamicScheme) obj).tertiaryPalette;
            case 2:
                return Double.valueOf(((DynamicScheme) obj).neutralPalette.getKeyColor().getTone());
            case 3:
                return ((DynamicScheme) obj).secondaryPalette;
            case 4:
                return ((DynamicScheme) obj).primaryPalette;
            case 5:
                return Double.valueOf(MaterialDynamicColors.b((DynamicScheme) obj) ? 100.0d : 10.0d);
            case 6:
                return ((DynamicScheme) obj).errorPalette;
            case 7:
                return ((DynamicScheme) obj).neutralPalette;
            case 8:
                return Double.valueOf(((DynamicScheme) obj).isDark ? 80.0d : 40.0d);
            case 9:
                return ((DynamicScheme) obj).neutralPalette;
            case 10:
                return Double.valueOf(((DynamicScheme) obj).isDark ? 10.0d : 90.0d);
            case 11:
                return ((DynamicScheme) obj).neutralPalette;
            case 12:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                if (!dynamicScheme.isDark) {
                    // ContrastCurve.get chooses among its four tones by contrast level: -1 and 0
                    // give 94, 0.5 gives 92 and 1 gives 90, with interpolation in between. A light
                    // scheme at contrast 0 therefore gets 94.
                    return new ContrastCurve(94.0d, 94.0d, 92.0d, 90.0d).get(dynamicScheme.contrastLevel);
                }
                // Dark schemes use the 12/12/16/20 curve instead, so at contrast 1 the tone is 20.
                return new ContrastCurve(12.0d, 12.0d, 16.0d, 20.0d).get(dynamicScheme.contrastLevel);
            case 13:
                return ((DynamicScheme) obj).neutralVariantPalette;
            case 14:
                return Double.valueOf(((DynamicScheme) obj).isDark ? 80.0d : 30.0d);
            case 15:
                return ((DynamicScheme) obj).neutralPalette;
            case 16:
                return Double.valueOf(((DynamicScheme) obj).isDark ? 90.0d : 20.0d);
            case 17:
                DynamicScheme dynamicScheme2 = (DynamicScheme) obj;
                // A dark scheme gets a flat 6.0 whatever its contrast. Only light schemes consult
                // the 87/87/80/75 curve, which gives 80 at contrast 0.5.
                return Double.valueOf(dynamicScheme2.isDark ? 6.0d : new ContrastCurve(87.0d, 87.0d, 80.0d, 75.0d).get(dynamicScheme2.contrastLevel));
            case 18:
                return ((DynamicScheme) obj).errorPalette;
            case 19:
                DynamicScheme dynamicScheme3 = (DynamicScheme) obj;
                // Both branches give 90 for a dark scheme. The check changes only the light tone:
                // 10 when b returns true and 30 otherwise.
                if (MaterialDynamicColors.b(dynamicScheme3)) {
                    return Double.valueOf(dynamicScheme3.isDark ? 90.0d : 10.0d);
                }
                return Double.valueOf(dynamicScheme3.isDark ? 90.0d : 30.0d);
            case 20:
                return ((DynamicScheme) obj).neutralVariantPalette;
            case 21:
                return Double.valueOf(((DynamicScheme) obj).isDark ? 30.0d : 80.0d);
            case 22:
                return ((DynamicScheme) obj).errorPalette;
            case 23:
                return Double.valueOf(((DynamicScheme) obj).isDark ? 30.0d : 90.0d);
            case 24:
                return ((DynamicScheme) obj).tertiaryPalette;
            case 25:
                return Double.valueOf(MaterialDynamicColors.b((DynamicScheme) obj) ? 40.0d : 90.0d);
            case 26:
                return ((DynamicScheme) obj).neutralVariantPalette;
            case 27:
                return ((DynamicScheme) obj).primaryPalette;
            case 28:
                DynamicScheme dynamicScheme4 = (DynamicScheme) obj;
                // In this nested ternary, when b returns true the tone is 100 for dark and 0 for
                // light; otherwise it is 80 for dark and 40 for light.
                double d6 = MaterialDynamicColors.b(dynamicScheme4) ? !dynamicScheme4.isDark ? 0.0d : 100.0d : dynamicScheme4.isDark ? 80.0d : 40.0d;
                return Double.valueOf(d6);
            default:
                return ((DynamicScheme) obj).neutralPalette;
        }
    }
}
