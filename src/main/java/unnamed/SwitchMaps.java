/*
 * Builds lookup tables once at class load that map enum ordinals to case numbers starting at 1.
 * RestrictionMode STRICT, MODERATE and OPEN get 1, 2 and 3, and a constant missing at run time
 * raises NoSuchFieldError, which is caught so its entry stays 0.
 */
package unnamed;

import io.bidmachine.protobuf.sdk.RestrictionMode;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$io$bidmachine$protobuf$sdk$RestrictionMode;
    public static final int[] indexMap;

    static {
        int[] modeMap = new int[RestrictionMode.values().length];
        try {
            modeMap[RestrictionMode.RESTRICTION_MODE_STRICT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[RestrictionMode.RESTRICTION_MODE_MODERATE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            modeMap[RestrictionMode.RESTRICTION_MODE_OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$io$bidmachine$protobuf$sdk$RestrictionMode = modeMap;
        // indexMap gets 1, 2 and 3 at positions 0 to 2, its length taken from the array that
        // JsonUtils.createArray(3) returns.
        int[] positions = new int[JsonUtils.createArray(3).length];
        try {
            positions[0] = 1;
        } catch (NoSuchFieldError e4) {
        }
        try {
            positions[1] = 2;
        } catch (NoSuchFieldError e5) {
        }
        try {
            positions[2] = 3;
        } catch (NoSuchFieldError e6) {
        }
        indexMap = positions;
    }
}
