package unnamed;

public abstract class SwitchMapHolder {

    // Maps enum ordinals to branch numbers
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ArrayHelper.values(2).length];
        mapping[0] = 1;
        mapping[1] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
