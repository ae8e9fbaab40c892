/*
 * Holds three int arrays, one per enum, each sized to its enum's constant count. At class
 * initialization each assigned slot i is given i+1, and any slot not assigned stays 0. The first
 * table fills ordinals 0 to 9 with 1 to 10, the second fills 0 to 5 with 1 to 6, and the third
 * fills only ordinal 0.
 */
package unnamed;

public abstract class SwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Sized by FirstMappedEnum.values(), so the ten assignments need at least ten constants.
        // For example, ordinal 3 maps to 4.
        int[] firstMapping = new int[FirstMappedEnum.values().length];
        try {
            firstMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            firstMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            firstMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            firstMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            firstMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            firstMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            firstMapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            firstMapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            firstMapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            firstMapping[9] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = firstMapping;
        // For example, ordinal 5 maps to 6, and any ordinal from 6 upward reads 0.
        int[] secondMapping = new int[SecondMappedEnum.values().length];
        try {
            secondMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = secondMapping;
        // Only ordinal 0 is mapped, to 1, so every later ordinal reads 0.
        int[] thirdMapping = new int[ThirdMappedEnum.values().length];
        try {
            thirdMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = thirdMapping;
    }
}
