/*
 * Immutable value holding a media id, a position and a downloaded flag, with value-based equality,
 * hashing and a text form. equals compares all three fields, hashCode mixes them in the same
 * order, and toString prints two further fields as literal null.
 */
package unnamed;

public final class SharedItem2 {

    public final boolean isDownloaded;
    public final int position;
    public final Long tableMediaId;

    public SharedItem2(Long tableMediaId, int position, boolean isDownloaded) {
        this.tableMediaId = tableMediaId;
        this.position = position;
        this.isDownloaded = isDownloaded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedItem2)) {
            return false;
        }
        SharedItem2 other = (SharedItem2) obj;
        return this.tableMediaId.equals(other.tableMediaId)
            && this.position == other.position
            && this.isDownloaded == other.isDownloaded;
    }

    @Override
    public final int hashCode() {
        // 29791 = 31^3: the always-null fields in between contribute nothing
        int i = this.tableMediaId.hashCode() * 29791;
        // HashUtils.combine receives the position, the running hash and 31; the boolean's hash
        // (1231 for true, 1237 for false, per Boolean.hashCode) is then added last.
        int iD = HashUtils.combine(this.position, i, 31);
        return Boolean.hashCode(this.isDownloaded) + iD;
    }

    @Override
    public final String toString() {
        return JsonUtils.wrap(
            new StringBuilder("SharedItem(tableMediaId=")
                .append(this.tableMediaId)
                .append(", downloadMediaResource=null, threadsId=null, position=")
                .append(this.position)
                .append(", isDownloaded="),
            this.isDownloaded,
            ")"
        );
    }
}
