/*
 * Immutable pair of bytes downloaded and total bytes, compared by value. InProgressState carries
 * one next to its File, and StreamEventHandler kind 0 builds that state from a File and a
 * ByteProgress.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import unnamed.StringBuilderUtils;

public final class ByteProgress {
    public final long bytesDownloaded;
    public final long totalBytes;

    public ByteProgress(long bytesDownloaded, long totalBytes) {
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteProgress)) {
            return false;
        }
        ByteProgress byteProgress = (ByteProgress) obj;
        return this.bytesDownloaded == byteProgress.bytesDownloaded && this.totalBytes == byteProgress.totalBytes;
    }

    public final int hashCode() {
        // Computes 31 times the hash of bytesDownloaded plus the hash of totalBytes: for (1, 2)
        // that is 1 * 31 + 2 = 33, while (2, 1) gives 63.
        return Long.hashCode(this.totalBytes) + (Long.hashCode(this.bytesDownloaded) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Progress(bytesDownloaded=");
        sb.append(this.bytesDownloaded);
        sb.append(", totalBytes=");
        return StringBuilderUtils.appendWithSuffix(sb, this.totalBytes, ')');
    }
}
