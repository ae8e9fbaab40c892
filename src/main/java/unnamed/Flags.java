/*
 * Immutable pair of an enabled switch and an integer level; DEFAULT is disabled at level 0.
 */
package unnamed;

public final class Flags {
   public static final Flags DEFAULT = new Flags(false, 0);
   public final boolean enabled;
   public final int level;

   public Flags(boolean enabled, int level) {
      super();
      this.enabled = enabled;
      this.level = level;
   }
}
