/*
 * Key/value pair whose key is passed through AudioUtil.normalizeCode on construction, so equals
 * and hashCode compare normalized keys.
 */
package unnamed;

import java.util.Objects;

public final class NamedValue {
    public final String key;
    public final String value;

    static {
        // Runs once at class initialization and discards both results.
        AudioUtil.fieldKey(0);
        AudioUtil.fieldKey(1);
    }

    public NamedValue(String rawKey, String rawValue) { 
        key = AudioUtil.normalizeCode(rawKey);
        value = rawValue;
    }
    @Override
    public final boolean equals(Object paramObject) { if (this == paramObject) return true; if (null != paramObject && NamedValue.class == paramObject.getClass()) { NamedValue namedValue = (NamedValue) paramObject;
        if (Objects.equals(key, namedValue.key) && Objects.equals(value, namedValue.value))
          return true; 
      }  return false; }
    /**
     * value must be non-null here, though equals tolerates nulls; a null key hashes as 0.
     */
    @Override
    public final int hashCode() { return value.hashCode() * 31 + (key != null ? key.hashCode() : 0); }
}
