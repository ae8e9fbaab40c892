/*
 * Lookup table from MappedKind positions to switch case numbers: index 0 maps to 1, index 1 to 2,
 * and any other index stays 0.
 */
package unnamed;

public abstract class GenderMapping {
    // Maps MappedKind ordinals to switch case labels
    public static final int[] $SwitchMap$unnamed$MappedKind = new int[MappedKind.values().length];

    static {
        try {
            $SwitchMap$unnamed$MappedKind[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MappedKind[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
