/*
 * Collects creator (constructor) argument values during Jackson-style deserialization. It tracks
 * which parameters have been set, how many remain, and an optional id property read separately.
 * assignParameter stores each value by its creator index and reports when every parameter is
 * present, together with the id value if an id property is expected. bufferProperty chains other
 * property values, and findMissing supplies or rejects values for parameters that never arrived.
 * The four-argument constructor sizes values and chooses bit-mask or BitSet tracking by the
 * parameter count.
 */
package unnamed;

import android.util.SparseArray;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.util.BitSet;

public final class PropertyValueBuffer
{
    // Tracks assigned parameters once there are 32 or more of them
    public final Cloneable bitSet;
    public final Object context;
    public Object creatorParameters;
    public final Object creatorProperty;
    public final Object reader;
    public Object buffered;
    /**
     * Starts at the parameter count and drops once for each newly assigned index.
     */
    public int remaining;
    // Bit mask of assigned parameters while bitSet is not in use
    public int seenBits;
    public final Cloneable values;
    
    /**
     * Checks run in this order: an injectable id is looked up first, then the required flag, then
     * the FAIL_ON_MISSING_CREATOR_PROPERTIES feature. Only when none of these applies does it fall
     * back to absent values.
     */
    public Object findMissing(final JsonParserState property) throws IOException {
        final DeserializationContext deserializationContext = (DeserializationContext)this.context;
        if (property.getInjectableId() != null) {
            deserializationContext.findInjectableValue(property.getInjectableId());
            throw null;
        }
        final Boolean required = property.metadata.required;
        if (required != null && required) {
            deserializationContext.reportInputMismatch(property, "Missing required creator property '%s' (index %d)", property.propertyName.simpleName, property.getCreatorIndex());
            throw null;
        }
        if (deserializationContext.isEnabled(DeserializationFeature.FAIL_ON_MISSING_CREATOR_PROPERTIES)) {
            deserializationContext.reportInputMismatch(property, "Missing creator property '%s' (index %d); `DeserializationFeature.FAIL_ON_MISSING_CREATOR_PROPERTIES` enabled", property.propertyName.simpleName, property.getCreatorIndex());
            throw null;
        }
        try {
            Object o;
            // The property's null provider is asked first. A null from it falls through to the
            // value deserializer's absent value.
            if ((o = property.nullProvider.getAbsentValue(deserializationContext)) == null) {
                o = property.getValueDeserializer().getAbsentValue(deserializationContext);
            }
            return o;
        }
        catch (final JsonMappingException ex) {
            // Before rethrowing, a PathReference built from the member's declaring class and the
            // property name is passed to the exception's n, but only when the property has a
            // member.
            final AccessibleMember member = property.getMember();
            if (member != null) {
                ex.n(new PathReference(member.getDeclaringClass(), property.propertyName.simpleName));
            }
            throw ex;
        }
    }
    
    public void bufferProperty(final JsonParserState jsonParserState, final Object element) {
        // The current chain head is passed into the new link, which then replaces it as buffered.
        this.buffered = new BufferedValueLink((AdCallbackBase)this.buffered, element, jsonParserState, 1);
    }
    
    public boolean assignParameter(final JsonParserState jsonParserState, final Object element) {
        final int index = jsonParserState.getCreatorIndex();
        ((Object[])this.values)[index] = element;
        final BitSet set = (BitSet)this.bitSet;
        if (set == null) {
            final int seen = this.seenBits;
            // With seen 0b0101 and index 1, seenBits becomes 0b0111. A repeated index leaves the
            // mask unchanged, so remaining is not decremented twice.
            final int seenBits = 1 << index | seen;
            if (seen != seenBits) {
                this.seenBits = seenBits;
                // Only the bit-mask path can return true: remaining must reach 0, and either no id
                // property is expected or its value has already been read.
                if (--this.remaining <= 0 && ((IdPropertyReader)this.creatorProperty == null || this.creatorParameters != null)) {
                    return true;
                }
            }
        }
        else if (!set.get(index)) {
            set.set(index);
            --this.remaining;
        }
        return false;
    }
    
    public boolean readIdProperty(final String name) {
        final IdPropertyReader creatorProperty = (IdPropertyReader)this.creatorProperty;
        // Reads the id value only when name matches the id property's simple name. assignParameter
        // checks whether the stored result is non-null.
        if (creatorProperty != null && name.equals(((PropertyNameInfo)creatorProperty.propertyName).simpleName)) {
            this.creatorParameters = ((ValueConverter)creatorProperty.converter).readValue((DeserializationContext)this.context, (JsonReader)this.reader);
            return true;
        }
        return false;
    }
    
    public PropertyValueBuffer(final int remaining, final int seenBits) {
        this.remaining = remaining;
        this.seenBits = seenBits;
        this.reader = new SparseArray();
        this.context = new SparseArray();
        this.creatorProperty = new SparseArray();
        this.values = new SparseArray();
        this.bitSet = new SparseArray();
    }
    
    public PropertyValueBuffer(final JsonReader reader, final DeserializationContext context, final int remaining, final IdPropertyReader creatorProperty) {
        this.reader = reader;
        this.context = context;
        this.remaining = remaining;
        this.creatorProperty = creatorProperty;
        this.values = new Object[remaining];
        // Below 32 parameters each index fits in the int mask, whose top bit is 1 << 31. From 32
        // on, a BitSet is used, because Java masks the shift count and 1 << 32 would equal 1.
        if (remaining < 32) {
            this.bitSet = null;
            return;
        }
        this.bitSet = new BitSet();
    }
}
