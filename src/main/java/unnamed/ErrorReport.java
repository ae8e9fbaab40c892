/*
 * Carries one report as nineteen final string fields plus a list of trace URLs, all set once by
 * the constructor. equals, hashCode and toString cover every field in the same declaration order,
 * so two reports are equal, and hash alike, only when each field matches. Every field is
 * dereferenced in equals and hashCode, so none may be null when those run, and the constructor
 * does not check for null.
 */
package unnamed;

import java.util.List;

public final class ErrorReport extends Report {
    public final String type;
    public final String sci;
    public final String timestamp;
    public final String error;
    public final String sdkVersion;
    public final String bundleId;
    public final String violatedUrl;
    public final String publisher;
    public final String platform;
    public final String adSpace;
    public final String sessionId;
    public final String apiKey;
    public final String apiVersion;
    public final String originalUrl;
    public final String creativeId;
    public final String asnId;
    public final String redirectUrl;
    public final String clickUrl;
    public final String adMarkup;
    public final List traceUrls;

    /**
     * Parameters are positional and most are Strings, so callers must keep this exact order. The
     * list reference is stored as passed, so later changes to it by the caller show up in equals,
     * hashCode and toString.
     */
    public ErrorReport(String type, String sci, String timestamp, String error, String sdkVersion, String bundleId,
            String violatedUrl, String publisher, String platform, String adSpace, String sessionId, String apiKey,
            String apiVersion, String originalUrl, String creativeId, String asnId, String redirectUrl,
            String clickUrl, String adMarkup, List traceUrls) {
        this.type = type;
        this.sci = sci;
        this.timestamp = timestamp;
        this.error = error;
        this.sdkVersion = sdkVersion;
        this.bundleId = bundleId;
        this.violatedUrl = violatedUrl;
        this.publisher = publisher;
        this.platform = platform;
        this.adSpace = adSpace;
        this.sessionId = sessionId;
        this.apiKey = apiKey;
        this.apiVersion = apiVersion;
        this.originalUrl = originalUrl;
        this.creativeId = creativeId;
        this.asnId = asnId;
        this.redirectUrl = redirectUrl;
        this.clickUrl = clickUrl;
        this.adMarkup = adMarkup;
        this.traceUrls = traceUrls;
    }

    @Override
    public final boolean equals(Object o) {
        // Comparing an object with itself returns at once, before any of the twenty field
        // comparisons.
        if (o == this) {
            return true;
        }
        // Only an ErrorReport passes this check, so the cast below cannot throw.
        if (o instanceof ErrorReport) {
            ErrorReport that = (ErrorReport) o;
            // This object's fields are the receivers. A null field here therefore throws
            // NullPointerException, while a null field only in that report makes the result false.
            return type.equals(that.type) && sci.equals(that.sci) && timestamp.equals(that.timestamp)
                    && error.equals(that.error) && sdkVersion.equals(that.sdkVersion)
                    && bundleId.equals(that.bundleId) && violatedUrl.equals(that.violatedUrl)
                    && publisher.equals(that.publisher) && platform.equals(that.platform)
                    && adSpace.equals(that.adSpace) && sessionId.equals(that.sessionId)
                    && apiKey.equals(that.apiKey) && apiVersion.equals(that.apiVersion)
                    && originalUrl.equals(that.originalUrl) && creativeId.equals(that.creativeId)
                    && asnId.equals(that.asnId) && redirectUrl.equals(that.redirectUrl)
                    && clickUrl.equals(that.clickUrl) && adMarkup.equals(that.adMarkup)
                    && traceUrls.equals(that.traceUrls);
        }
        // instanceof is false for null, so a null argument also ends here.
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
        // changes the result. For example, a first hash of 5 gives 1 * 1000003 = 1000003, then
        // 1000003 ^ 5 = 1000006. Products overflow and wrap in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= sci.hashCode();
        h *= 1000003;
        h ^= timestamp.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= sdkVersion.hashCode();
        h *= 1000003;
        h ^= bundleId.hashCode();
        h *= 1000003;
        h ^= violatedUrl.hashCode();
        h *= 1000003;
        h ^= publisher.hashCode();
        h *= 1000003;
        h ^= platform.hashCode();
        h *= 1000003;
        h ^= adSpace.hashCode();
        h *= 1000003;
        h ^= sessionId.hashCode();
        h *= 1000003;
        h ^= apiKey.hashCode();
        h *= 1000003;
        h ^= apiVersion.hashCode();
        h *= 1000003;
        h ^= originalUrl.hashCode();
        h *= 1000003;
        h ^= creativeId.hashCode();
        h *= 1000003;
        h ^= asnId.hashCode();
        h *= 1000003;
        h ^= redirectUrl.hashCode();
        h *= 1000003;
        h ^= clickUrl.hashCode();
        h *= 1000003;
        h ^= adMarkup.hashCode();
        h *= 1000003;
        h ^= traceUrls.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // Labels follow declaration order, and a null field prints as null. The trace list and the
        // closing brace are passed to StringBuilderUtils.appendTail rather than appended here.
        return StringBuilderUtils.appendTail(new StringBuilder("Report{type=").append(type).append(", sci=").append(sci)
                .append(", timestamp=").append(timestamp).append(", error=").append(error).append(", sdkVersion=")
                .append(sdkVersion).append(", bundleId=").append(bundleId).append(", violatedUrl=").append(violatedUrl)
                .append(", publisher=").append(publisher).append(", platform=").append(platform).append(", adSpace=")
                .append(adSpace).append(", sessionId=").append(sessionId).append(", apiKey=").append(apiKey)
                .append(", apiVersion=").append(apiVersion).append(", originalUrl=").append(originalUrl)
                .append(", creativeId=").append(creativeId).append(", asnId=").append(asnId).append(", redirectUrl=")
                .append(redirectUrl).append(", clickUrl=").append(clickUrl).append(", adMarkup=").append(adMarkup)
                .append(", traceUrls="), traceUrls, "}");
    }
}
