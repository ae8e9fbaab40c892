/*
 * Lookup table for switching on StateKind, sized to its value count, that maps ordinals 0, 1 and 2
 * to case labels 1, 2 and 3; all other entries stay 0.
 */
package unnamed;

public abstract class EnumSwitchMapping {
    public static final int[] $SwitchMap$unnamed$StateKind = new int[StateKind.values().length];

    static {
        try {
            $SwitchMap$unnamed$StateKind[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StateKind[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StateKind[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
