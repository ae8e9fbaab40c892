/*
 * Immutable key pairing an index with a visibility flag; equals accepts only objects of exactly
 * this class with both fields equal, matching hashCode.
 */
package unnamed;

public final class CacheKey2 {
    public final int index;
    public final boolean visible;

    public CacheKey2(int index, boolean visible) {
        this.index = index;
        this.visible = visible;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && CacheKey2.class == obj.getClass() && this.index == ((CacheKey2) obj).index && this.visible == ((CacheKey2) obj).visible;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Index 3 hashes to 93 when hidden and 94 when visible.
        return (this.index * 31) + (this.visible ? 1 : 0);
    }
}
