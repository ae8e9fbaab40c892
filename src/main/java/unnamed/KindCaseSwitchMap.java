/*
 * Maps each protobuf Value.KindCase ordinal to a compact code from 1 to 5 for use by switch
 * statements; kinds not listed keep 0. Each assignment sits in its own try, so a runtime enum that
 * lacks a constant leaves that slot at 0 instead of failing class initialization.
 */
package unnamed;

import com.explorestack.protobuf.Value;

public abstract class KindCaseSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] array = new int[Value.KindCase.values().length];
        try {
            array[Value.KindCase.NUMBER_VALUE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            array[Value.KindCase.STRING_VALUE.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            array[Value.KindCase.BOOL_VALUE.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            array[Value.KindCase.STRUCT_VALUE.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            array[Value.KindCase.LIST_VALUE.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        $EnumSwitchMapping$0 = array;
    }
}
