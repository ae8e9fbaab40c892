/*
 * Holds a remote media file's URL, ping time, content type, size and score as an immutable value.
 * equals, hashCode and toString cover all five fields, with pingTime compared and printed through
 * DateParser helpers. The flag constructor fills in defaults and always sets score to 0.0.
 */
package unnamed;

public final class RemoteMediaFileInfo {
    public final String url;
    public final long pingTime;
    public final String contentType;
    public final long size;
    public final double score;

    // Bit 4 of defaults selects an empty content type, bit 8 an unlimited size.
    public RemoteMediaFileInfo(int defaults, long pingTime, long size, String url, String contentType) {
        // For example, defaults = 12 sets both bits, giving contentType "" and size Long.MAX_VALUE
        // and ignoring both arguments, while defaults = 0 keeps both arguments.
        this(url, pingTime, (defaults & 4) != 0 ? "" : contentType, (defaults & 8) != 0 ? Long.MAX_VALUE : size, 0.0d);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Score uses Double.compare, so NaN equals NaN while 0.0 and -0.0 are unequal.
        return (other instanceof RemoteMediaFileInfo) && EqualityUtils.areEqual(this.url, ((RemoteMediaFileInfo) other).url) && DateParser.areEqual(this.pingTime, ((RemoteMediaFileInfo) other).pingTime) && EqualityUtils.areEqual(this.contentType, ((RemoteMediaFileInfo) other).contentType) && this.size == ((RemoteMediaFileInfo) other).size && Double.compare(this.score, ((RemoteMediaFileInfo) other).score) == 0;
    }

    @Override
    public final int hashCode() {
        // Calls url.hashCode() directly, so url must be non-null here, even though equals compares
        // urls through EqualityUtils.
        return Double.hashCode(this.score) + HashUtils.combine(StringUtils2.combineHash(HashUtils.combine(this.url.hashCode() * 31, 31, this.pingTime), 31, this.contentType), 31, this.size);
    }

    @Override
    public final String toString() {
        return "RemoteMediaFileInfo(url=" + this.url + ", pingTime=" + DateParser.format(this.pingTime) + ", contentType=" + this.contentType + ", size=" + this.size + ", score=" + this.score + ")";
    }

    public RemoteMediaFileInfo(String url, long pingTime, String contentType, long size, double score) {
        this.url = url;
        this.pingTime = pingTime;
        this.contentType = contentType;
        this.size = size;
        this.score = score;
    }
}
