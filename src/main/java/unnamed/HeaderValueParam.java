/*
 * Pairs a header parameter name with its value. Equality compares both fields through
 * StringsExt.equals with its flag set, and hashing works on lowercased text.
 */
package unnamed;

import java.util.Locale;

public final class HeaderValueParam {

    public final String name;
    public final String value;

    public HeaderValueParam(String name, String value) {
        this.name = name;
        this.value = value;
    }


    @Override
    public final boolean equals(Object o) {
        if (o instanceof HeaderValueParam) {
            HeaderValueParam other = (HeaderValueParam) o;
            return StringsExt.equals(other.name, this.name, true) && StringsExt.equals(other.value, this.value, true);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        String lowerName = this.name;
        // Both name and value are dereferenced, so a null in either throws NullPointerException
        // here.
        lowerName = lowerName.toLowerCase(Locale.ROOT);
        int result = lowerName.hashCode();
        String lowerValue = this.value.toLowerCase(Locale.ROOT);
        // result * 31 + result equals 32 × the name hash, so the total is 32 × hash(lowercased
        // name) + hash(lowercased value); a name hash of 2 and a value hash of 5 give 69.
        return lowerValue.hashCode() + result * 31 + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HeaderValueParam(name=").append(this.name).append(", value=");
        // The text always ends with escapeValue=false, whatever the value.
        return BuilderStrings.finish(this.value, ", escapeValue=false)", builder);
    }
}
