/*
 * Shared JSON key sets, each built once through DispatchHolder.encodeStrings when the class loads.
 */
package unnamed;

public abstract class JsonNames {
    public static final DispatchHolder EF_KEY = DispatchHolder.encodeStrings("ef");
    public static final DispatchHolder TYPE_VERSION_KEYS = DispatchHolder.encodeStrings("ty", "v");
}
