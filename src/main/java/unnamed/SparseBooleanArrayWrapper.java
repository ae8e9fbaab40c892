/*
 * Wraps a SparseBooleanArray to give it key-based equality and hashing. On SDK 24 and later both
 * methods delegate to the array itself. On earlier versions they fall back to manual loops over
 * the keys in index order. keyAt checks the index against the array size before reading.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseBooleanArrayWrapper {
   public final SparseBooleanArray array;

   public SparseBooleanArrayWrapper(SparseBooleanArray array) {
      this.array = array;
   }

   public final int keyAt(int index) {
      SparseBooleanArray array = this.array;
      // The index is checked against the current size before the array is read.
      Preconditions2.checkElementIndex(index, array.size());
      return array.keyAt(index);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         if (obj instanceof SparseBooleanArrayWrapper) {
            SparseBooleanArrayWrapper other = (SparseBooleanArrayWrapper)obj;
            SparseBooleanArray otherArray = other.array;
            if (BuildInfo.SDK_INT >= 24) {
               SparseBooleanArray array = this.array;
               if (array.equals(otherArray)) {
                  return true;
               }
            } else {
               SparseBooleanArray array = this.array;
               // The fallback needs equal sizes and then compares keys position by position; the
               // boolean values are not read on this branch. Two empty arrays are equal.
               if (array.size() == otherArray.size()) {
                  int i = 0;

                  while (true) {
                     if (i >= array.size()) {
                        return true;
                     }

                     if (keyAt(i) != other.keyAt(i)) {
                        break;
                     }

                     ++i;
                  }
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hashCode;
      SparseBooleanArray array;
      int i;
      if (BuildInfo.SDK_INT >= 24) {
         hashCode = this.array.hashCode();
      } else {
         array = this.array;
         // The fallback starts from the size and folds in each key with ×31. For keys 3 and 7 this
         // gives 2, then 2·31 + 3 = 65, then 65·31 + 7 = 2022.
         hashCode = array.size();

         for(i = 0; i < array.size(); ++i) {
            hashCode = hashCode * 31 + this.keyAt(i);
         }
      }

      return hashCode;
   }
}
