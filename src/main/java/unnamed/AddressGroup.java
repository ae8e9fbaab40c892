/*
 * Holds a single socket address in an unmodifiable list, together with an attribute set that
 * starts as the empty set. The list's hash is computed once in the constructor and returned by
 * hashCode. equals compares addresses position by position and then the attributes, so two groups
 * built from equal addresses compare equal and hash alike.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressGroup {
    /**
     * Shared constant key for an authority-override attribute, created once when the class loads.
     */
    public static final AttributeKey authorityOverrideKey = new AttributeKey("io.grpc.EquivalentAddressGroup.ATTR_AUTHORITY_OVERRIDE");
    public final List addresses;
    public final AttributeSet attributes;
    /**
     * Cached so that hashCode does not rehash the list on every call.
     */
    public final int hash;

    public AddressGroup(SocketAddress address) {
        AttributeSet attrs = AttributeSet.EMPTY;
        List list = Collections.singletonList(address);
        Preconditions.checkArgument(!list.isEmpty(), "addrs is empty");
        // The address is copied into a new list and then wrapped, so callers get a read-only view.
        this.addresses = Collections.unmodifiableList(new ArrayList(list));
        this.attributes = (AttributeSet)Preconditions.checkNotNull(attrs, "attrs");
        this.hash = this.addresses.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof AddressGroup)) {
            return false;
        }
        List otherAddresses = ((AddressGroup)o).addresses;
        List ownAddresses = this.addresses;
        if(ownAddresses.size() != otherAddresses.size()) {
            return false;
        }
        for(int index = 0; index < ownAddresses.size(); ++index) {
            if(!((SocketAddress)ownAddresses.get(index)).equals(otherAddresses.get(index))) {
                return false;
            }
        }
        return this.attributes.equals(((AddressGroup)o).attributes);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return "[" + this.addresses + "/" + this.attributes + "]";
    }
}
