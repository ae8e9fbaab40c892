/*
 * Function whose behaviour is fixed by an integer code given at construction. Codes 0 to 12 read a
 * DynamicScheme and return either a tone as a Double or one of its palettes, code 13 builds an
 * ImmutableTable from its builder, and the remaining codes take a String.
 */
package unnamed;

import com.google.android.material.color.utilities.ContrastCurve;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableTable;

import java.util.ArrayList;
import java.util.function.Function;

public final class DynamicSchemeMapper implements Function {
    /**
     * Chooses the branch in apply; every code above 16 falls to the default branch. The argument
     * must match the type that branch casts to, or apply throws ClassCastException.
     */
    public final int switching_field;

    public DynamicSchemeMapper(int i) {
        this.switching_field = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                return Double.valueOf(((DynamicScheme) obj).neutralVariantPalette.getKeyColor().getTone());
            case 1:
            case 3:
            case 5:
                return ((DynamicScheme) obj).neutralPalette;
            case 2:
                // A dark scheme gives tone 10 and a light one gives 90; case 6 is the inverse.
                return Double.valueOf(((DynamicScheme) obj).isDark ? 10.0d : 90.0d);
            case 4: {
                DynamicScheme scheme = (DynamicScheme) obj;
                return Double.valueOf(0.0d);
            }
            case 6:
                return Double.valueOf(((DynamicScheme) obj).isDark ? 90.0d : 10.0d);
            case 7:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                // ContrastCurve takes four tones for rising contrast levels and reads one at the
                // scheme's contrastLevel: in dark schemes the tone climbs from 22 to 30, in light
                // ones it drops from 90 to 80.
                return Double.valueOf(dynamicScheme.isDark ? new ContrastCurve(22.0d, 22.0d, 26.0d, 30.0d).get(dynamicScheme.contrastLevel) : new ContrastCurve(90.0d, 90.0d, 84.0d, 80.0d).get(dynamicScheme.contrastLevel));
            case 8:
            case 10:
                return ((DynamicScheme) obj).primaryPalette;
            case 9:
                // MaterialDynamicColors.b picks between 40 and 90 here, and between 30 and 80 in
                // case 11.
                return Double.valueOf(MaterialDynamicColors.b((DynamicScheme) obj) ? 40.0d : 90.0d);
            case 11:
                return Double.valueOf(MaterialDynamicColors.b((DynamicScheme) obj) ? 30.0d : 80.0d);
            case 12:
                return ((DynamicScheme) obj).tertiaryPalette;
            case 13:
                return ((ImmutableTable.Builder) obj).build();
            case 14: {
                // The key is ignored; each call returns a new empty list.
                String key = (String) obj;
                return new ArrayList();
            }
            case 15:
                return com.mbridge.msdk.config.dynamic.binddata.wrapper.a.b((String) obj);
            case 16:
                return ((String) obj).toLowerCase();
            default:
                return ((String) obj).toUpperCase();
        }
    }
}
