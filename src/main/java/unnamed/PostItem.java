/*
 * An immutable value holding a post's thumbnail path, post type, downloaded and total media
 * counts, five visibility flags and a shared item. equals compares every field. hashCode folds
 * them in field order through HashAccumulator and HashMixer. toString lists each field by name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PostItem {
    public final String thumbnailPath;
    /**
     * equals compares this field with ==, so two equal PostItems must hold the same AuthorInfo
     * instance.
     */
    public final AuthorInfo postType;
    public final int countDownloadedMedia;
    public final int countAllMedia;
    public final boolean isProgressVisible;
    public final boolean isCountDownloadedChildVisible;
    public final boolean isErrorVisible;
    public final boolean isCancelVisible;
    public final boolean isPostTypeVisible;
    /**
     * equals and hashCode dereference this field, and hashCode also dereferences its key, so a
     * null here throws NullPointerException in both.
     */
    public final SharedItem sharedItem;

    public PostItem(String thumbnailPath, AuthorInfo postType, int countDownloadedMedia, int countAllMedia, boolean isProgressVisible, boolean isCountDownloadedChildVisible, boolean isErrorVisible, boolean isCancelVisible, boolean isPostTypeVisible, SharedItem sharedItem) {
        this.thumbnailPath = thumbnailPath;
        this.postType = postType;
        this.countDownloadedMedia = countDownloadedMedia;
        this.countAllMedia = countAllMedia;
        this.isProgressVisible = isProgressVisible;
        this.isCountDownloadedChildVisible = isCountDownloadedChildVisible;
        this.isErrorVisible = isErrorVisible;
        this.isCancelVisible = isCancelVisible;
        this.isPostTypeVisible = isPostTypeVisible;
        this.sharedItem = sharedItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof PostItem)) {
            return false;
        }
        PostItem postItem = (PostItem) obj;
        // thumbnailPath goes through Intrinsics.areEqual, so two null paths are equal; the counts,
        // flags and postType use ==, and sharedItem uses its own equals.
        return Intrinsics.areEqual(this.thumbnailPath, postItem.thumbnailPath) && this.postType == postItem.postType && this.countDownloadedMedia == postItem.countDownloadedMedia && this.countAllMedia == postItem.countAllMedia && this.isProgressVisible == postItem.isProgressVisible && this.isCountDownloadedChildVisible == postItem.isCountDownloadedChildVisible && this.isErrorVisible == postItem.isErrorVisible && this.isCancelVisible == postItem.isCancelVisible && this.isPostTypeVisible == postItem.isPostTypeVisible && this.sharedItem.equals(postItem.sharedItem);
    }

    @Override
    public final int hashCode() {
        // thumbnailPath may be null and then counts as 0, matching the null-aware comparison in
        // equals.
        // Only sharedItem.key is hashed, not the whole sharedItem; objects equal under equals must
        // have equal keys for this to hold, so key has to be part of SharedItem equality.
        return this.sharedItem.key.hashCode() + HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashAccumulator.mixInt(this.countAllMedia, HashAccumulator.mixInt(this.countDownloadedMedia, (this.postType.hashCode() + ((this.thumbnailPath == null ? 0 : this.thumbnailPath.hashCode()) * 31)) * 31, 31), 31), 31, this.isProgressVisible), 31, this.isCountDownloadedChildVisible), 31, this.isErrorVisible), 31, this.isCancelVisible), 31, this.isPostTypeVisible);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PostItem(thumbnailPath=");
        sb.append(this.thumbnailPath);
        sb.append(", postType=");
        sb.append(this.postType);
        sb.append(", countDownloadedMedia=");
        // Both counts and the next two labels are handed to appendIntPair, which is why the
        // following append writes only the isProgressVisible value with no label.
        StringFormatHelper.appendIntPair(this.countDownloadedMedia, this.countAllMedia, ", countAllMedia=", ", isProgressVisible=", sb);
        sb.append(this.isProgressVisible);
        sb.append(", isCountDownloadedChildVisible=");
        sb.append(this.isCountDownloadedChildVisible);
        sb.append(", isErrorVisible=");
        sb.append(this.isErrorVisible);
        sb.append(", isCancelVisible=");
        sb.append(this.isCancelVisible);
        sb.append(", isPostTypeVisible=");
        sb.append(this.isPostTypeVisible);
        sb.append(", sharedItem=");
        sb.append(this.sharedItem);
        sb.append(")");
        return sb.toString();
    }
}
