/*
 * Holds a base64 data string as a value object whose equality and hash code depend only on that
 * string. The superclass constructor receives 0, and toString passes the prefix, the data and ')'
 * to StringUtils2.appendWithSuffix.
 */
package unnamed;

public final class Base64MediaSource extends TlsVersionParser {

	public final String base64Data;

	public Base64MediaSource(String base64Data) {
		super(0);
		this.base64Data = base64Data;
	}

	@Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Base64MediaSource && base64Data.equals(((Base64MediaSource) other).base64Data);
    }

	@Override
    public final int hashCode() {
        return base64Data.hashCode();
    }

	@Override
    public final String toString() {
        return StringUtils2.appendWithSuffix(new StringBuilder("Base64MediaSource(base64="), base64Data, ')');
    }
}
