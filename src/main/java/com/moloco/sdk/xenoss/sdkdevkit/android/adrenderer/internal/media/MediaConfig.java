/*
 * Immutable value holding media settings: a chunk size, whether streaming is on, and a minimum
 * playable duration in seconds. Equality compares all three fields, while hashCode and toString
 * also include a fixed disk clean-up limit of 209715200 that is not stored in any field.
 * MediaConfigLocator.getMediaConfig hands out instances of it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import unnamed.HashCodes;

public final class MediaConfig {
    public final int chunkSize;
    public final boolean isStreamingEnabled;
    public final double minStreamingPlayableDurationOnTimeoutSecs;

    public MediaConfig(int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs) {
        this.chunkSize = chunkSize;
        this.isStreamingEnabled = isStreamingEnabled;
        this.minStreamingPlayableDurationOnTimeoutSecs = minStreamingPlayableDurationOnTimeoutSecs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaConfig)) {
            return false;
        }
        MediaConfig mediaConfig = (MediaConfig) obj;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with the double's hash.
        return this.chunkSize == mediaConfig.chunkSize && this.isStreamingEnabled == mediaConfig.isStreamingEnabled && Double.compare(this.minStreamingPlayableDurationOnTimeoutSecs, mediaConfig.minStreamingPlayableDurationOnTimeoutSecs) == 0;
    }

    public final int hashCode() {
        int hash = HashCodes.mixDouble(HashCodes.mixBoolean(Integer.hashCode(this.chunkSize) * 31, 31, this.isStreamingEnabled), 31, this.minStreamingPlayableDurationOnTimeoutSecs);
        // The fixed limit adds the same constant to every hash, so it never changes which configs
        // share a hash.
        return Integer.hashCode(209715200) + hash;
    }

    public final String toString() {
        return "MediaConfig(chunkSize=" + this.chunkSize + ", isStreamingEnabled=" + this.isStreamingEnabled + ", minStreamingPlayableDurationOnTimeoutSecs=" + this.minStreamingPlayableDurationOnTimeoutSecs + ", mediaCacheDiskCleanUpLimit=209715200)";
    }
}
