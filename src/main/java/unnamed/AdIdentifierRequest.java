/*
 * A TextMatcher whose field keys are always the same static array holding "id" and "adID".
 */
package unnamed;

public final class AdIdentifierRequest extends TextMatcher {
    public BaseTypedItem config;
    public static final String[] FIELD_KEYS = {"id", "adID"};

    public AdIdentifierRequest(int i) {
        super(i);
    }

    @Override
    public final String[] getFieldKeys() {
        return FIELD_KEYS;
    }
}
