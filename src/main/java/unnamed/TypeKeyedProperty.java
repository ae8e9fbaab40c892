/*
 * A TextMatcher whose only required key is "type", and every call returns the same shared static
 * array.
 */
package unnamed;

public class TypeKeyedProperty extends TextMatcher {
    public TypeKeyedProperty(int kind) {
        super(kind);
    }

    public static final String[] requiredKeys = {"type"};

    @Override
    public final String[] getRequiredKeys() {
        return requiredKeys;
    }
}
