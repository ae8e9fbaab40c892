/*
 * Immutable value for a chapter table-of-contents frame, tagged "CTOC" through the superclass,
 * holding an element id, ordered and root flags, child element ids and nested frames, with
 * equality by content.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterTocFrame extends TypedKey {
    public final String[] childElementIds;
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isRoot;
    public final TypedKey[] subFrames;

    public ChapterTocFrame(String str, boolean z, boolean z2, String[] strArr, TypedKey[] typedKeys) {
        super("CTOC");
        this.elementId = str;
        this.isOrdered = z;
        this.isRoot = z2;
        this.childElementIds = strArr;
        this.subFrames = typedKeys;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterTocFrame.class != obj.getClass()) {
            return false;
        }
        ChapterTocFrame chapterTocFrame = (ChapterTocFrame) obj;
        // Arrays compare element by element, so frames built from separate but equal arrays are
        // equal; a null elementId on this side throws NullPointerException.
        return this.isOrdered == chapterTocFrame.isOrdered && this.isRoot == chapterTocFrame.isRoot && this.elementId.equals(chapterTocFrame.elementId) && Arrays.equals(this.childElementIds, chapterTocFrame.childElementIds) && Arrays.equals(this.subFrames, chapterTocFrame.subFrames);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes only elementId and the two flags, which equal frames always share, so it agrees
        // with equals. Example: isOrdered true and isRoot false give ((1 + 527) * 31 + 0) * 31 =
        // 507408, plus elementId's hash.
        int hashCode = this.elementId.hashCode();
        int hashCode2 = ((this.isOrdered ? 1 : 0) + 527) * 31;
        int i = this.isRoot ? 1 : 0;
        return ((hashCode2 + i) * 31) + hashCode;
    }
}
