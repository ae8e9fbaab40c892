/*
 * Value type for a network media resource made of URL, format and dimensions. equals compares all
 * three fields, and hashCode mixes all three.
 */
package unnamed;

public final class NetworkMediaResource extends MediaResource {

    public final String url;
    public final String format;
    public final MediaDimensions dimensions;

    public NetworkMediaResource(String url, String format, MediaDimensions dimensions) {
        this.url = url;
        this.format = format;
        this.dimensions = dimensions;
    }

    @Override
    public String toString() {
        return "NetworkMediaResource(url=" + url + ", format=" + format + ", dimensions=" + dimensions + ")";
    }

    @Override
    public boolean equals(Object object) {
        // equals and hashCode dereference all three fields, so these methods require non-null
        // values.
        if (this == object) return true;
        if (object instanceof NetworkMediaResource) {
            NetworkMediaResource that = (NetworkMediaResource) object;
            return url.equals(that.url)
                    && format.equals(that.format)
                    && dimensions.equals(that.dimensions);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = HashCodes.combine(url.hashCode() * 31, 31, format);
        return dimensions.hashCode() + result;
    }
}
