/*
 * Supplies Material dynamic-color rules as a java.util.function.Function over a DynamicScheme,
 * with an int kind fixed at construction selecting the rule. Most kinds ignore the scheme. They
 * return either a related DynamicColor from the shared MaterialDynamicColors or a ToneDeltaPair
 * that keeps two colors 10 tones apart. The remaining kinds compute a tone as a Double from the
 * scheme's dark flag, variant and palettes. Several kinds give the same result, for example 1 and
 * 22, 11 and 13, or 15 and 26.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;
import com.google.android.material.color.utilities.Variant;

import java.util.function.Function;

public final class SchemeColorFunction implements Function {
    /**
     * Kinds 0 to 28 each have a case, and any other value returns inverseSurface, as kind 4 does.
     * Every case casts its argument to DynamicScheme, so an argument of another type throws
     * ClassCastException even where the scheme goes unused.
     */
    public final int kind;

    public final MaterialDynamicColors colors;

    public SchemeColorFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.kind = i;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        MaterialDynamicColors materialDynamicColors = this.colors;
        switch (i) {
            case 0:
                DynamicScheme scheme = (DynamicScheme) obj;
                return materialDynamicColors.secondary();
            case 1:
                DynamicScheme scheme2 = (DynamicScheme) obj;
                return new ToneDeltaPair(materialDynamicColors.secondaryContainer(), materialDynamicColors.secondary(), 10.0d, TonePolarity.NEARER, false);
            case 2:
                DynamicScheme scheme3 = (DynamicScheme) obj;
                return materialDynamicColors.secondaryFixedDim();
            case 3:
                DynamicScheme scheme4 = (DynamicScheme) obj;
                return materialDynamicColors.secondaryFixed();
            case 4:
                DynamicScheme scheme5 = (DynamicScheme) obj;
                return materialDynamicColors.inverseSurface();
            case 5:
                DynamicScheme scheme6 = (DynamicScheme) obj;
                // The b test is checked before the a test, so a scheme that passes both gets 0 in
                // dark mode and 100 in light mode.
                if (MaterialDynamicColors.b(scheme6)) {
                    return Double.valueOf(scheme6.isDark ? 0.0d : 100.0d);
                }
                if (materialDynamicColors.a(scheme6)) {
                    // Picks a tone with contrast ratio 4.5 against the tertiaryContainer tone
                    // resolved for this same scheme, through DynamicColor.foregroundTone.
                    return Double.valueOf(DynamicColor.foregroundTone(materialDynamicColors.tertiaryContainer().tone.apply(scheme6).doubleValue(), 4.5d));
                }
                return Double.valueOf(scheme6.isDark ? 90.0d : 30.0d);
            case 6:
                DynamicScheme scheme7 = (DynamicScheme) obj;
                return materialDynamicColors.tertiaryContainer();
            case 7:
                DynamicScheme scheme8 = (DynamicScheme) obj;
                // Same three-way pattern as kind 5, but the b branch gives 90 dark or 10 light,
                // and contrast is measured against secondaryContainer.
                if (MaterialDynamicColors.b(scheme8)) {
                    return Double.valueOf(scheme8.isDark ? 90.0d : 10.0d);
                }
                if (materialDynamicColors.a(scheme8)) {
                    return Double.valueOf(DynamicColor.foregroundTone(materialDynamicColors.secondaryContainer().tone.apply(scheme8).doubleValue(), 4.5d));
                }
                return Double.valueOf(scheme8.isDark ? 90.0d : 30.0d);
            case 8:
                DynamicScheme scheme9 = (DynamicScheme) obj;
                return materialDynamicColors.secondaryContainer();
            case 9:
                DynamicScheme scheme10 = (DynamicScheme) obj;
                return materialDynamicColors.primaryFixedDim();
            case 10:
                DynamicScheme scheme11 = (DynamicScheme) obj;
                return materialDynamicColors.primaryFixed();
            case 11:
                DynamicScheme scheme12 = (DynamicScheme) obj;
                return new ToneDeltaPair(materialDynamicColors.errorContainer(), materialDynamicColors.error(), 10.0d, TonePolarity.NEARER, false);
            case 12:
                DynamicScheme scheme13 = (DynamicScheme) obj;
                return materialDynamicColors.errorContainer();
            case 13:
                DynamicScheme scheme14 = (DynamicScheme) obj;
                return new ToneDeltaPair(materialDynamicColors.errorContainer(), materialDynamicColors.error(), 10.0d, TonePolarity.NEARER, false);
            case 14:
                DynamicScheme scheme15 = (DynamicScheme) obj;
                // Unlike the NEARER pairs, this one uses LIGHTER polarity and passes true as the
                // last flag, with tertiaryFixed first.
                return new ToneDeltaPair(materialDynamicColors.tertiaryFixed(), materialDynamicColors.tertiaryFixedDim(), 10.0d, TonePolarity.LIGHTER, true);
            case 15:
                DynamicScheme scheme16 = (DynamicScheme) obj;
                return new ToneDeltaPair(materialDynamicColors.primaryContainer(), materialDynamicColors.primary(), 10.0d, TonePolarity.NEARER, false);
            case 16:
                DynamicScheme scheme17 = (DynamicScheme) obj;
                return materialDynamicColors.secondaryFixedDim();
            case 17:
                DynamicScheme scheme18 = (DynamicScheme) obj;
                return materialDynamicColors.secondaryFixed();
            case 18:
                DynamicScheme scheme19 = (DynamicScheme) obj;
                return new ToneDeltaPair(materialDynamicColors.tertiaryContainer(), materialDynamicColors.tertiary(), 10.0d, TonePolarity.NEARER, false);
            case 19:
                DynamicScheme scheme20 = (DynamicScheme) obj;
                return materialDynamicColors.tertiaryFixedDim();
            case 20:
                DynamicScheme scheme21 = (DynamicScheme) obj;
                return materialDynamicColors.tertiaryFixed();
            case 21:
                DynamicScheme scheme22 = (DynamicScheme) obj;
                boolean isDark = scheme22.isDark;
                // The starting tone is 30 for dark schemes and 90 for light ones. Monochrome
                // overrides it with 30 or 85, and when a fails the starting tone is returned
                // unchanged.
                double tone = isDark ? 30.0d : 90.0d;
                if (scheme22.variant == Variant.MONOCHROME) {
                    return Double.valueOf(isDark ? 30.0d : 85.0d);
                }
                if (!materialDynamicColors.a(scheme22)) {
                    return Double.valueOf(tone);
                }
                double hue = scheme22.secondaryPalette.getHue();
                double chroma = scheme22.secondaryPalette.getChroma();
                boolean isDarkScheme = scheme22.isDark;
                // If the secondary palette's chroma is already reachable at the starting tone, no
                // search is needed.
                Hct hctFrom = Hct.from(hue, chroma, tone);
                if (hctFrom.getChroma() >= chroma) {
                    return Double.valueOf(tone);
                }
                // Walk the tone away from the surface until the requested chroma is reachable
                double step = isDarkScheme ? 1.0d : -1.0d;
                // chroma2 records the highest chroma seen so far, starting from the first attempt.
                double chroma2 = hctFrom.getChroma();
                loop0: while (true) {
                    // hctFrom holds the attempt closest to the target chroma, and the inner loop
                    // runs while that best attempt is still below target.
                    while (hctFrom.getChroma() < chroma) {
                        tone += step;
                        Hct hctFrom2 = Hct.from(hue, chroma, tone);
                        // The search stops once chroma falls below its peak or comes within 0.4 of
                        // the target. Example: a light scheme with target 48 starts at tone 90
                        // with chroma 40; stepping to 89 gives 47.7, which is within 0.4, so 89 is
                        // returned.
                        if (chroma2 > hctFrom2.getChroma() || Math.abs(hctFrom2.getChroma() - chroma) < 0.4d) {
                            break loop0;
                        }
                        // Only a closer attempt replaces hctFrom, but the value returned is tone,
                        // the last one tried, whichever attempt hctFrom holds.
                        if (Math.abs(hctFrom2.getChroma() - chroma) < Math.abs(hctFrom.getChroma() - chroma)) {
                            hctFrom = hctFrom2;
                        }
                        chroma2 = Math.max(chroma2, hctFrom2.getChroma());
                    }
                    // Reached when a closer attempt lifts hctFrom to the target chroma or above,
                    // which ends the inner while.
                    break loop0;
                }
                return Double.valueOf(tone);
            case 22:
                DynamicScheme scheme23 = (DynamicScheme) obj;
                return new ToneDeltaPair(materialDynamicColors.secondaryContainer(), materialDynamicColors.secondary(), 10.0d, TonePolarity.NEARER, false);
            case 23:
                DynamicScheme scheme24 = (DynamicScheme) obj;
                return materialDynamicColors.tertiaryFixedDim();
            case 24:
                DynamicScheme scheme25 = (DynamicScheme) obj;
                return materialDynamicColors.tertiaryFixed();
            case 25:
                DynamicScheme scheme26 = (DynamicScheme) obj;
                if (materialDynamicColors.a(scheme26)) {
                    // When a holds, the source color's own tone is returned, boxed from the double
                    // that getTone() gives.
                    return scheme26.sourceColorHct.getTone();
                }
                Variant variant = scheme26.variant;
                Variant variant2 = Variant.MONOCHROME;
                boolean isDark3 = scheme26.isDark;
                // Otherwise monochrome gives 85 dark or 25 light, and any other variant gives 30
                // dark or 90 light.
                return variant == variant2 ? Double.valueOf(isDark3 ? 85.0d : 25.0d) : Double.valueOf(isDark3 ? 30.0d : 90.0d);
            case 26:
                DynamicScheme scheme27 = (DynamicScheme) obj;
                return new ToneDeltaPair(materialDynamicColors.primaryContainer(), materialDynamicColors.primary(), 10.0d, TonePolarity.NEARER, false);
            case 27:
                DynamicScheme scheme28 = (DynamicScheme) obj;
                return materialDynamicColors.background();
            case 28:
                DynamicScheme scheme29 = (DynamicScheme) obj;
                return materialDynamicColors.primary();
            default:
                DynamicScheme scheme30 = (DynamicScheme) obj;
                return materialDynamicColors.inverseSurface();
        }
    }
}
