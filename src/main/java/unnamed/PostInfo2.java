/*
 * Immutable value for a post: id, url, username, caption, an optional thumbnail path and an
 * AuthorInfo type. equals, hashCode and toString all cover the six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PostInfo2 {
    public final long id;
    public final String url;
    public final String username;
    public final String caption;
    public final String thumbnailPath;
    public final AuthorInfo type;

    public PostInfo2(long id, String url, String username, String caption, String thumbnailPath, AuthorInfo type) {
        // url, username, caption and type must be non-null; only thumbnailPath may be null.
        url.getClass();
        username.getClass();
        caption.getClass();
        type.getClass();
        this.id = id;
        this.url = url;
        this.username = username;
        this.caption = caption;
        this.thumbnailPath = thumbnailPath;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostInfo2)) {
            return false;
        }
        PostInfo2 other = (PostInfo2) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, other.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, other.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailPath, other.thumbnailPath)) {
            return false;
        }
        // type is compared by reference, not with equals.
        return this.type == other.type;
    }

    @Override
    public final int hashCode() {
        // Folds id, url, username and caption, in that order, through combineHash with factor 31.
        int hash = StringFormatter.combineHash(StringFormatter.combineHash(StringFormatter.combineHash(Long.hashCode(this.id) * 31, 31, this.url), 31, this.username), 31, this.caption);
        String thumbnail = this.thumbnailPath;
        // A null thumbnail adds 0; the running sum is multiplied by 31 before type's hash is
        // added.
        return this.type.hashCode() + ((hash + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        long id = this.id;
        String url = this.url;
        String username = this.username;
        String caption = this.caption;
        String thumbnailPath = this.thumbnailPath;
        AuthorInfo type = this.type;
        // The text starts "PostInfo(id=", so it reads like PostInfo(id=7, url=..., ...).
        StringBuilder builder = StringFormatter.startBuilder(id, "PostInfo(id=", ", url=", url);
        StringBuilders.appendFields(builder, ", username=", username, ", caption=", caption);
        builder.append(", thumbnailPath=");
        builder.append(thumbnailPath);
        builder.append(", type=");
        builder.append(type);
        builder.append(")");
        return builder.toString();
    }
}
