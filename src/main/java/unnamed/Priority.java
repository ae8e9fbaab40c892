package unnamed;

/**
 * Declared from least to most urgent, so ordinal order follows urgency.
 */
public enum Priority {
   LOW,
   NORMAL,
   HIGH,
   IMMEDIATE;

   Priority() {
   }
}
