/*
 * Static table that translates ModeType ordinals into switch case labels: ordinal 0 maps to 1,
 * ordinal 1 to 2, and any other ordinal to 0.
 */
package unnamed;

public abstract class MiSwitchMap {
    // Maps enum ordinals to switch case indices.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ModeType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
