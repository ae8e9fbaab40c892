/*
 * Builds a static table mapping the first two ordinals of UnboxedEnums.values(2) to switch case
 * numbers: ordinal 0 gives 1 and ordinal 1 gives 2.
 */
package unnamed;

public abstract class EnumSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UnboxedEnums.values(2).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
