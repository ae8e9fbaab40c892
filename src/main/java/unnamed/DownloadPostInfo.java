/*
 * Immutable record of one post download's state: its ids, media counts, progress, two flags, and
 * the error with its text. equals, hashCode and toString each use all ten fields, so records with
 * the same values compare equal, hash alike and print alike.
 */
package unnamed;

public final class DownloadPostInfo {

    public final String downloadId;
    public final long id;
    public final String workerId;
    public final int countMedia;
    public final int countDownloadedMedia;
    public final int progress;
    public final boolean isDownloading;
    public final boolean isErrorViewed;
    /**
     * equals compares this field by reference with !=, so two error values match only when they
     * are the same object.
     */
    public final ScaleMode2 error;
    public final String throwable;

    public DownloadPostInfo(long id, String downloadId, String workerId, int countMedia, int countDownloadedMedia, int progress, boolean isDownloading, boolean isErrorViewed, ScaleMode2 error, String throwable) {
        this.downloadId = downloadId;
        this.id = id;
        this.workerId = workerId;
        this.countMedia = countMedia;
        this.countDownloadedMedia = countDownloadedMedia;
        this.progress = progress;
        this.isDownloading = isDownloading;
        this.isErrorViewed = isErrorViewed;
        this.error = error;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DownloadPostInfo)) {
            return false;
        } else {
            DownloadPostInfo it = (DownloadPostInfo) other;
            // The primitive id is checked first; the string fields go through Intrinsics.areEqual,
            // which treats two nulls as equal.
            if (this.id != it.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.downloadId, it.downloadId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.workerId, it.workerId)) {
                return false;
            } else if (this.countMedia != it.countMedia) {
                return false;
            } else if (this.countDownloadedMedia != it.countDownloadedMedia) {
                return false;
            } else if (this.progress != it.progress) {
                return false;
            } else if (this.isDownloading != it.isDownloading) {
                return false;
            } else if (this.isErrorViewed != it.isErrorViewed) {
                return false;
            } else if (this.error != it.error) {
                return false;
            } else if (!Intrinsics.areEqual(this.throwable, it.throwable)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each helper call takes the running hash, the multiplier 31 and one field, so fields are
        // folded in declaration order starting from Long.hashCode(id) * 31.
        int hash = StringFormatter.hashString(StringFormatter.hashString(Long.hashCode(this.id) * 31, 31, this.downloadId), 31, this.workerId);
        int countHash = HashCombiner.addIntHash(this.countMedia, hash, 31);
        int downloadedHash = HashCombiner.addIntHash(this.countDownloadedMedia, countHash, 31);
        int flagsHash = StringFormatter.hashBoolean(StringFormatter.hashBoolean(HashCombiner.addIntHash(this.progress, downloadedHash, 31), 31, this.isDownloading), 31, this.isErrorViewed);
        // A null error or throwable contributes 0, so a record with both null hashes to flagsHash
        // * 31.
        int errorHash = (flagsHash + (this.error == null ? 0 : this.error.hashCode())) * 31;
        return errorHash + (this.throwable != null ? this.throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // newBuilder receives the id, the opening "DownloadPostInfo(id=" text and the downloadId
        // label and value; the remaining fields follow as label and value pairs closed by ")".
        StringBuilder builder = StringFormatter.newBuilder(this.id, "DownloadPostInfo(id=", ", downloadId=", this.downloadId);
        builder.append(", workerId=");
        builder.append(this.workerId);
        builder.append(", countMedia=");
        builder.append(this.countMedia);
        // appendTwoInts receives both counts and both labels in one call.
        StringBuilderUtils.appendTwoInts(this.countDownloadedMedia, this.progress,
            ", countDownloadedMedia=", ", progress=", builder);
        builder.append(", isDownloading=");
        builder.append(this.isDownloading);
        builder.append(", isErrorViewed=");
        builder.append(this.isErrorViewed);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", throwable=");
        builder.append(this.throwable);
        builder.append(")");
        return builder.toString();
    }
}
