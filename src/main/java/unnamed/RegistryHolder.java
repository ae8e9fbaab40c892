/*
 * Process-wide singleton built when the class loads. It holds one key-sorted concurrent map, two
 * concurrent hash maps and a logger named after the class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

public final class RegistryHolder {
   public static final Logger LOGGER = Logger.getLogger(RegistryHolder.class.getName());
   public static final RegistryHolder INSTANCE = new RegistryHolder();
   /**
    * With no comparator, keys are kept in natural order and must be mutually Comparable; like the
    * hash maps, it rejects null keys and values.
    */
   public final ConcurrentSkipListMap sortedEntries;
   public final ConcurrentHashMap entriesByKey;
   public final ConcurrentHashMap entriesById;

   public RegistryHolder() {
      super();
      // Allocated and discarded
      new ConcurrentSkipListMap();
      this.sortedEntries = new ConcurrentSkipListMap();
      this.entriesByKey = new ConcurrentHashMap();
      this.entriesById = new ConcurrentHashMap();
      new ConcurrentHashMap();
   }
}
