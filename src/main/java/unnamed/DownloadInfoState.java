/*
 * Immutable snapshot of one download record. It holds the numeric record id, a download id, an
 * optional error kind and five flags for downloading, error display and media-choice state.
 * equals, hashCode and toString each cover all eight fields in the same order, so two snapshots
 * with identical fields are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadInfoState {
    /**
     * May be null. hashCode counts a null error as 0, and equals compares it by reference.
     */
    public final ContentKind error;
    public final boolean downloading;
    public final boolean errorShowed;
    public final boolean errorViewed;
    public final boolean needAskOrChooseMedia;
    public final boolean alreadyDownloadMedia;
    public final long recordId;
    public final String downloadId;

    public DownloadInfoState(long recordId, String downloadId, ContentKind error, boolean downloading, boolean errorShowed, boolean errorViewed, boolean needAskOrChooseMedia, boolean alreadyDownloadMedia) {
        // Rejects a null downloadId with NullPointerException at construction.
        downloadId.getClass();
        this.recordId = recordId;
        this.downloadId = downloadId;
        this.error = error;
        this.downloading = downloading;
        this.errorShowed = errorShowed;
        this.errorViewed = errorViewed;
        this.needAskOrChooseMedia = needAskOrChooseMedia;
        this.alreadyDownloadMedia = alreadyDownloadMedia;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadInfoState)) {
            return false;
        }
        DownloadInfoState downloadInfoState = (DownloadInfoState) obj;
        if (this.recordId != downloadInfoState.recordId) {
            return false;
        }
        // downloadId is compared with null-tolerant equality. The remaining fields are primitives
        // or compared by reference.
        if (!Intrinsics.areEqual(this.downloadId, downloadInfoState.downloadId)) {
            return false;
        }
        if (this.error != downloadInfoState.error) {
            return false;
        }
        if (this.downloading != downloadInfoState.downloading) {
            return false;
        }
        if (this.errorShowed != downloadInfoState.errorShowed) {
            return false;
        }
        if (this.errorViewed != downloadInfoState.errorViewed) {
            return false;
        }
        if (this.needAskOrChooseMedia != downloadInfoState.needAskOrChooseMedia) {
            return false;
        }
        return this.alreadyDownloadMedia == downloadInfoState.alreadyDownloadMedia;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order using the 31 multiplier passed to each helper. Record
        // id and downloadId come first, then the error's hash (0 when null), then each flag. The
        // last flag is added without a further multiplication.
        int hash = StringFormatter.hashWithString(Long.hashCode(this.recordId) * 31, 31, this.downloadId);
        ContentKind contentKind = this.error;
        return Boolean.hashCode(this.alreadyDownloadMedia) + StringFormatter.hashWithBoolean(StringFormatter.hashWithBoolean(StringFormatter.hashWithBoolean(StringFormatter.hashWithBoolean((hash + (contentKind == null ? 0 : contentKind.hashCode())) * 31, 31, this.downloading), 31, this.errorShowed), 31, this.errorViewed), 31, this.needAskOrChooseMedia);
    }

    @Override
    public final String toString() {
        // The printed label reads "DownloadInfo(id=" for recordId, and each flag is printed under
        // an "is"-prefixed name, so the text does not match the class or field names.
        StringBuilder builder = StringFormatter.beginToString(this.recordId, "DownloadInfo(id=", ", downloadId=", this.downloadId);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", isDownloading=");
        builder.append(this.downloading);
        builder.append(", isErrorShowed=");
        builder.append(this.errorShowed);
        builder.append(", isErrorViewed=");
        builder.append(this.errorViewed);
        builder.append(", isNeedAskOrChooseMedia=");
        builder.append(this.needAskOrChooseMedia);
        builder.append(", isAlreadyDownloadMedia=");
        builder.append(this.alreadyDownloadMedia);
        builder.append(")");
        return builder.toString();
    }
}
