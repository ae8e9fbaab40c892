/*
 * Value object that pairs a bid id with its IahbBid. equals, hashCode and toString are all built
 * from these two fields.
 */
package unnamed;

import com.smaato.sdk.iahb.IahbBid;
import com.smaato.sdk.iahb.IahbResponse;

public final class IahbResponseImpl extends IahbResponse
{
    public final IahbBid bid;
    public final String bidId;
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any IahbResponse, not only this class, and compares through its accessors. A
        // null field on this object makes equals throw.
        if (o instanceof IahbResponse) {
            final IahbResponse iahbResponse = (IahbResponse)o;
            if (this.bidId.equals(iahbResponse.bidId()) && this.bid.equals(iahbResponse.bid())) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003. The hash of bidId is XORed with that constant and multiplied by it,
        // and the result is then XORed with the hash of bid.
        return (this.bidId.hashCode() ^ 0xF4243) * 1000003 ^ this.bid.hashCode();
    }
    
    @Override
    public final IahbBid bid() {
        return this.bid;
    }
    
    @Override
    public final String bidId() {
        return this.bidId;
    }
    
    @Override
    public final String toString() {
        return "IahbResponse{bidId=" + this.bidId + ", bid=" + this.bid + "}";
    }
    
    public IahbResponseImpl(final String bidId, final IahbBid bid) {
        this.bidId = bidId;
        this.bid = bid;
    }
}
