/*
 * Holds one shared, statically built DispatchHolder encoding five fixed key strings.
 */
package unnamed;

public abstract class ParamKeys {
    public static final DispatchHolder KEYS = DispatchHolder
        .encodeStrings("nm", "p", "s", "hd", "d");
}
