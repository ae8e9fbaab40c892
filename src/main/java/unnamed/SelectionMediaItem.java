/*
 * Value object for one entry in a selectable media list: an id, a selection flag, two visibility
 * flags, a list index and its media. copy rebuilds an item from another, taking two fields
 * optionally by bitmask. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionMediaItem extends AsyncUtils {
    public final boolean isPlayVisible;
    public final boolean isDownloadedIconVisible;
    public final long mediaId;
    /**
     * The only mutable field; changing it alters equals and hashCode, so don't change it while the
     * item sits in a hashed collection.
     */
    public boolean isSelected;
    public final RetrofitUtils media;
    public final int index;
    public SelectionMediaItem(long id, boolean selected, RetrofitUtils media, boolean playVisible, boolean downloadedIconVisible, int index) {
        super();
        // Calling getClass throws on a null media, so no item exists without one.
        media.getClass();
        this.mediaId = id;
        this.isSelected = selected;
        this.media = media;
        this.isPlayVisible = playVisible;
        this.isDownloadedIconVisible = downloadedIconVisible;
        this.index = index;
    }

    /**
     * Mask bit 0x2 keeps the source's isSelected, and bit 0x10 keeps its downloaded flag; all
     * other fields are always taken from the source. Example: copy(item, true, false, 0x10) gives
     * selected true with item's downloaded flag.
     */
    public static SelectionMediaItem copy(SelectionMediaItem selectionMediaItem, boolean selected, boolean downloadedIconVisible, int mask) {
        long l = selectionMediaItem.mediaId;
        if ((mask & 2) != 0) {
            selected = selectionMediaItem.isSelected;
        }
        RetrofitUtils media2 = selectionMediaItem.media;
        boolean playVisible = selectionMediaItem.isPlayVisible;
        if ((mask & 0x10) != 0) {
            downloadedIconVisible = selectionMediaItem.isDownloadedIconVisible;
        }
        int n2 = selectionMediaItem.index;
        RetrofitUtils media3 = media2;
        media3.getClass();
        return new SelectionMediaItem(l, selected, media3, playVisible, downloadedIconVisible, n2);
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectionMediaItem)) {
            return false;
        }
        SelectionMediaItem other = (SelectionMediaItem) object;
        if (this.mediaId != other.mediaId) {
            return false;
        }
        if (this.isSelected != other.isSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, other.media)) {
            return false;
        }
        if (this.isPlayVisible != other.isPlayVisible) {
            return false;
        }
        if (this.isDownloadedIconVisible != other.isDownloadedIconVisible) {
            return false;
        }
        if (this.index != other.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, with StringFormatter.hashBoolean
        // for the boolean fields and index added last.
        int n = StringFormatter.hashBoolean(Long.hashCode(this.mediaId) * 31, 31, this.isSelected);
        int n2 = StringFormatter.hashBoolean(StringFormatter.hashBoolean((this.media.hashCode() + n) * 31, 31, this.isPlayVisible), 31, this.isDownloadedIconVisible);
        return Integer.hashCode(this.index) + n2;
    }

    @Override
    public final String toString() {
        long l = this.mediaId;
        boolean bl = this.isSelected;
        RetrofitUtils media2 = this.media;
        boolean bl2 = this.isPlayVisible;
        boolean bl3 = this.isDownloadedIconVisible;
        int n = this.index;
        // The label prints "id=" for the mediaId field.
        StringBuilder stringBuilder = new StringBuilder("SelectionMediaItem(id=");
        stringBuilder.append(l);
        stringBuilder.append(", isSelected=");
        stringBuilder.append(bl);
        stringBuilder.append(", media=");
        stringBuilder.append(media2);
        stringBuilder.append(", isPlayVisible=");
        stringBuilder.append(bl2);
        stringBuilder.append(", isDownloadedIconVisible=");
        stringBuilder.append(bl3);
        stringBuilder.append(", index=");
        stringBuilder.append(n);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
