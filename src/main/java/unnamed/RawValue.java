/*
 * Holds a string written verbatim into the output as raw JSON text.
 */
package unnamed;

public final class RawValue implements SelfSerializable {
    public String value;

    @Override
    public final void writeValue(JsonOutput gen, SerializationContext context) {
        Object value = this.value;
        if (value instanceof SelfSerializable) {
            ((SelfSerializable) value).writeValue(gen, context);
        } else {
            // A null value is written as the text null.
            gen.writeRaw(String.valueOf(value));
        }
    }

    @Override
    public final void writeValueWithType(JsonOutput gen, SerializationContext context, TypeIdWriter typeSer) {
        // For the same reason the text goes through writeValue.
        Object value = this.value;
        if (value instanceof SelfSerializable) {
            ((SelfSerializable) value).writeValueWithType(gen, context, typeSer);
        } else {
            // Plain text takes no type id; typeSer is not used on this path.
            writeValue(gen, context);
        }
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RawValue)) {
            return false;
        }
        RawValue other = (RawValue) o;
        String value = this.value;
        // Null-safe: two null values are equal, and equal strings match.
        return value == other.value || (value != null && value.equals(other.value));
    }

    public final int hashCode() {
        String value = this.value;
        // Null hashes to 0, consistent with equals.
        return (value == null) ? 0 : value.hashCode();
    }

    public final String toString() {
        return "[RawValue of type " + ClassNames.describe(value) + "]";
    }
}
