/*
 * InAppBid value that wraps one JSON string and bases equality, hashing and text on it.
 */
package unnamed;

import com.smaato.sdk.iahb.InAppBid;

public final class InAppBidJson extends InAppBid {
    public final String json;

    public InAppBidJson(String json) {

        this.json = json;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Matches any InAppBid with an equal JSON string, not only this subclass.
        if (obj instanceof InAppBid) {
            InAppBid that = (InAppBid) obj;
            return json.equals(that.getJson());
        }

        return false;
    }

    @Override
    public String getJson() {
        return json;
    }

    @Override
    public int hashCode() {
        // The string's hash is XORed with a fixed constant; json must be non-null here and in
        // equals.
        return json.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "InAppBid{json=" + json + "}";
    }
}
