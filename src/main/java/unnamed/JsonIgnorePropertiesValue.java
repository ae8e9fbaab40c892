/*
 * Immutable settings value: a set of property names to ignore, plus flags for ignoring unknown
 * properties, allowing getters, allowing setters and merging. DEFAULT has no names and every flag
 * off except merge.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

public final class JsonIgnorePropertiesValue implements Serializable {
    public static final JsonIgnorePropertiesValue DEFAULT = new JsonIgnorePropertiesValue(Collections.EMPTY_SET, false, false, false, true);
    public final Set ignoredKeys;
    public final boolean ignoreUnknown;
    public final boolean allowGetters;
    public final boolean allowSetters;
    public final boolean merge;

    public JsonIgnorePropertiesValue(Set names, boolean ignoreUnknown, boolean allowGetters, boolean allowSetters, boolean merge) {
        // A null set becomes the shared empty set, so ignoredKeys is never null and equals and
        // hashCode can use it directly. A non-null set is stored as given, so later changes to it
        // show through.
        if (names == null) {
            this.ignoredKeys = Collections.EMPTY_SET;
        } else {
            this.ignoredKeys = names;
        }
        this.ignoreUnknown = ignoreUnknown;
        this.allowGetters = allowGetters;
        this.allowSetters = allowSetters;
        this.merge = merge;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Requires the exact class, so null or any other type compares unequal.
        if (o == null || o.getClass() != JsonIgnorePropertiesValue.class) {
            return false;
        }
        JsonIgnorePropertiesValue jsonIgnorePropertiesValue = (JsonIgnorePropertiesValue) o;
        return this.ignoreUnknown == jsonIgnorePropertiesValue.ignoreUnknown && this.merge == jsonIgnorePropertiesValue.merge && this.allowGetters == jsonIgnorePropertiesValue.allowGetters && this.allowSetters == jsonIgnorePropertiesValue.allowSetters && this.ignoredKeys.equals(jsonIgnorePropertiesValue.ignoredKeys);
    }

    @Override
    public final int hashCode() {
        // Uses only the size of the set, not its contents, plus a distinct offset per flag. Equal
        // values still hash alike. DEFAULT gives 0 - 3 - 7 - 11 + 11 = -10.
        return this.ignoredKeys.size() + (this.ignoreUnknown ? 1 : -3) + (this.allowGetters ? 3 : -7) + (this.allowSetters ? 7 : -11) + (this.merge ? 11 : -13);
    }

    @Override
    public final String toString() {
        return String.format("JsonIgnoreProperties.Value(ignored=%s,ignoreUnknown=%s,allowGetters=%s,allowSetters=%s,merge=%s)", this.ignoredKeys, Boolean.valueOf(this.ignoreUnknown), Boolean.valueOf(this.allowGetters), Boolean.valueOf(this.allowSetters), Boolean.valueOf(this.merge));
    }
}
