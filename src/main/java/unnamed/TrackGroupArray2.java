/*
 * Immutable, ordered collection of TrackGroups with value equality and a lazily cached hash; EMPTY
 * holds no groups.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class TrackGroupArray2 {
   public static final TrackGroupArray2 EMPTY = new TrackGroupArray2();
   /**
    * Cached hash; 0 means not yet computed, so a list whose hash really is 0 is recomputed on
    * every call.
    */
   public int hash;
   public final ImmutableList<TrackGroup> trackGroups;
   public final int size;

   static {
      MediaUtil.toFieldKey(0);
   }

   public TrackGroupArray2(TrackGroup... groups) {
      super();
      // Copying into an ImmutableList freezes order and content; Guava rejects null elements with
      // a NullPointerException.
      this.trackGroups = ImmutableList.copyOf(groups);
      this.size = groups.length;

      // Compares every pair once, O(n squared). Identical groups are reported through
      // StateHolder.logErrorWithThrowable rather than thrown here.
      for (int i = 0; i < this.trackGroups.size(); i++) {
         for (int j = i + 1; j < this.trackGroups.size(); j++) {
            if (((TrackGroup) this.trackGroups.get(i)).equals(this.trackGroups.get(j))) {
               StateHolder.logErrorWithThrowable("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
            }
         }
      }

   }

   public final TrackGroup getTrackGroup(int index) {
      return (TrackGroup) this.trackGroups.get(index);
   }

   public final int indexOfTrackGroup(TrackGroup group) {
      // Uses equals, so the index of the first equal group is returned; absence yields -1.
      int index = this.trackGroups.indexOf(group);
      if (index < 0) {
         index = -1;
      }

      return index;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else if (TrackGroupArray2.class != o.getClass()) {
         return false;
      } else {
         TrackGroupArray2 other = (TrackGroupArray2) o;
         // Sizes are compared first as a cheap check before the element-wise list comparison.
         if (this.size != other.size) {
            return false;
         } else {
            return this.trackGroups.equals(other.trackGroups);
         }
      }
   }

   @Override
   public final int hashCode() {
      int cached = this.hash;
      int result = cached;
      if (cached == 0) {
         result = this.trackGroups.hashCode();
         this.hash = result;
      }

      return result;
   }

   @Override
   public final String toString() {
      return this.trackGroups.toString();
   }
}
