/*
 * Enumerates five thread states; declaration order fixes each constant's ordinal, from 0 for
 * CPU_ACQUIRED to 4 for TERMINATED.
 */
package unnamed;

public enum ThreadState {
   CPU_ACQUIRED,
   BLOCKING,
   PARKING,
   DORMANT,
   TERMINATED;

   private ThreadState() {
   }
}
