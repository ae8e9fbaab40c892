/*
 * Builds a lookup table that maps MappedState ordinals 0, 1 and 2 to case numbers 1, 2 and 3,
 * leaving any further entries 0.
 */
package unnamed;

public abstract class EnumMappingHolder {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MappedState.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
