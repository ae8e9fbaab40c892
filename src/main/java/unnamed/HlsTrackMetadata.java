/*
 * Holds a group ID, a name and a list of variants as one metadata entry, with value-based equality
 * and a short text form. The list is copied at construction, so later changes to the caller's list
 * never affect the entry.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadata implements MetadataEntry {
    public final String groupId;
    public final String name;
    public final List variants;

    public HlsTrackMetadata(String groupId, String name, List variants) {
        this.groupId = groupId;
        this.name = name;
        // The list is copied into a new ArrayList and then wrapped as unmodifiable, so neither the
        // caller nor users of the entry can change it. A null list throws NullPointerException.
        this.variants = Collections.unmodifiableList(new ArrayList(variants));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || HlsTrackMetadata.class != obj.getClass()) {
            return false;
        } else {
            HlsTrackMetadata other = (HlsTrackMetadata) obj;
            // The exact-class check means a subclass instance is never equal. TextUtils.equals
            // treats two null strings as equal.
            return TextUtils.equals(groupId, other.groupId) && TextUtils.equals(name, other.name) && variants.equals(other.variants);
        }
    }

    @Override
    public final int hashCode() {
        // Computed as (groupId hash * 31 + name hash) * 31 + variants hash, with 0 standing for a
        // null string, which matches the fields equals compares.
        return variants.hashCode() + (((((groupId != null ? groupId.hashCode() : 0) * 31) + (name != null ? name.hashCode() : 0)) * 31));
    }

    @Override
    public final String toString() {
        // With a null groupId the result is just "HlsTrackMetadataEntry". Otherwise a bracketed
        // part built from groupId and name is appended.
        String name;
        if (groupId != null) {
            StringBuilder sb = JsonUtils.builderOf(" [", groupId, ", ");
            name = MiscUtils.appendTwoTo(this.name, "]", sb);
        } else {
            name = "";
        }
        return "HlsTrackMetadataEntry".concat(name);
    }
}
