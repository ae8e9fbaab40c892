/*
 * Views an int array as a random-access List of Integer by keeping the array reference itself.
 * Size, element access and searches all read that array, so later changes to it show through.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayList extends AbstractIntList implements RandomAccess {
    public final int[] values;

    public IntArrayList(int[] iArr) {
        super(0);
        this.values = iArr;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        // Anything that is not an Integer never matches, including null and a Long of equal value.
        if (!(obj instanceof Integer)) {
            return false;
        }
        return ArrayUtils.contains(this.values, ((Number) obj).intValue());
    }

    @Override // java.util.List
    public final Object get(int i) {
        return Integer.valueOf(this.values[i]);
    }

    @Override // unnamed.AbstractIntList
    public final int getSize() {
        return this.values.length;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            return ArrayUtils.indexOf(this.values, ((Number) obj).intValue());
        }
        return -1;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int target = ((Number) obj).intValue();
        int[] iArr = this.values;
        // Scans from the last index down to 0 and returns the first match. For [5, 3, 5] and 5 it
        // returns 2; an empty array returns -1 at once.
        int length = iArr.length - 1;
        if (length < 0) {
            return -1;
        }
        while (true) {
            int i = length - 1;
            if (target == iArr[length]) {
                return length;
            }
            if (i < 0) {
                return -1;
            }
            length = i;
        }
    }
}
