/*
 * Immutable, Serializable record of one media item: id, optional preview URL, resource list, video
 * flag and position. equals and hashCode cover all five fields, so two records are equal exactly
 * when every field matches.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * <p> A media file with its media resources and other information.
 * </p>
 *
 */
public final class MediaResponse implements Serializable {

    /**
     * <p> The ID of the media file.
     * </p>
     */
    public final String id;

    /**
     * <p> The URL of the preview file.
     * </p>
     */
    public final String previewUrl;

    /**
     * <p> The media resources of the media file.
     * </p>
     */
    public final List mediaResources;

    public final boolean isVideo;
    public final int position;

    /**
     * The parameter order differs from the field order: previewUrl comes last here.
     */
    public MediaResponse(String id, List mediaResources, boolean isVideo, int position, String previewUrl) {
        this.id = id;
        this.previewUrl = previewUrl;
        this.mediaResources = mediaResources;
        this.isVideo = isVideo;
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MediaResponse) {
                MediaResponse other = (MediaResponse)o;
                // id and previewUrl are compared with Intrinsics.areEqual, which treats two nulls
                // as equal. mediaResources is compared with its own equals.
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.previewUrl, other.previewUrl) && this.mediaResources.equals(other.mediaResources) && this.isVideo == other.isVideo && this.position == other.position) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual ×31 fold in equals order, and a null previewUrl adds
        // 0. For example, with id hash 1, a null preview, a list hash of 1, isVideo false (Boolean
        // hash 1237) and position 0, the result is ((31 + 0)·31 + 1)·31 + 1237, which is 31039,
        // and then 31039·31 + 0 gives 962209.
        int result = this.id.hashCode() * 31;
        return (((result + (this.previewUrl == null ? 0 : this.previewUrl.hashCode())) * 31 + this.mediaResources.hashCode()) * 31 + Boolean.hashCode(this.isVideo)) * 31 + Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The output is labelled "NetworkMedia(" and lists the fields in declaration order.
        sb.append("NetworkMedia(id=").append(this.id).append(", previewUrl=").append(this.previewUrl).append(", mediaResources=").append(this.mediaResources).append(", isVideo=").append(this.isVideo).append(", position=").append(this.position).append(')');
        return sb.toString();
    }
}
