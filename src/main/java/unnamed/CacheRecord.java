/*
 * Adds a public, mutable string key and payload to the base record, with no behavior of its own.
 */
package unnamed;

public final class CacheRecord extends RecordBase {
   public String key;
   public RecordPayload payload;

   public CacheRecord() {
   }
}
