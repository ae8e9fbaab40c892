/*
 * Immutable track description that is checked on construction: trackId must be non-empty, both
 * formats non-null, and at most one of selectionFlags and roleFlags nonzero. equals and hashCode
 * use all five fields, so equal instances hash alike.
 */
package unnamed;

import android.text.TextUtils;

import io.bidmachine.media3.common.Format;

public final class TrackInfo {
    public final String trackId;
    public final Format format;
    public final Format overrideFormat;
    public final int selectionFlags;
    public final int roleFlags;

    public TrackInfo(String trackId, Format format, Format overrideFormat, int selectionFlags, int roleFlags) {
        // For example, flags (1, 0) or (0, 4) pass, while (1, 4) fails the check.
        SdkFactory.checkArgument(selectionFlags == 0 || roleFlags == 0);
        if (TextUtils.isEmpty(trackId)) {
            ErrorThrower.throwIllegalArgument();
            throw null;
        }
        this.trackId = trackId;
        // getClass throws NullPointerException for a null format, which makes it a null check. The
        // same holds for overrideFormat below.
        format.getClass();
        this.format = format;
        overrideFormat.getClass();
        this.overrideFormat = overrideFormat;
        this.selectionFlags = selectionFlags;
        this.roleFlags = roleFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackInfo.class != obj.getClass()) {
            return false;
        }
        TrackInfo trackInfo = (TrackInfo) obj;
        return this.selectionFlags == trackInfo.selectionFlags && this.roleFlags == trackInfo.roleFlags && this.trackId.equals(trackInfo.trackId) && this.format.equals(trackInfo.format) && this.overrideFormat.equals(trackInfo.overrideFormat);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain. With both flags 0 the seed is 527*31*31 = 506447, which
        // StringFormatter.hash combines with trackId before the two format hashes are folded in.
        int hash = StringFormatter.hash(((527 + this.selectionFlags) * 31 + this.roleFlags) * 31, 31, this.trackId);
        int withFormat = (this.format.hashCode() + hash) * 31;
        return this.overrideFormat.hashCode() + withFormat;
    }
}
