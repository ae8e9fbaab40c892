/*
 * Represents a download still under way as a DownloadState, pairing the target File with its
 * ByteProgress. StreamEventHandler kind 0 creates these, and StreamStateHolder takes one as its
 * initial state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CoroutineDelayer;

public final class InProgressState extends DownloadState {
    public final File file;
    public final ByteProgress progress;

    public InProgressState(File file, ByteProgress progress) {
        super();
        // getClass throws NullPointerException on a null file or progress, so both fields are
        // non-null afterward, which hashCode relies on.
        file.getClass();
        progress.getClass();
        this.file = file;
        this.progress = progress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InProgressState)) {
            return false;
        }
        InProgressState inProgressState = (InProgressState) obj;
        return Intrinsics.areEqual(this.file, inProgressState.file) && Intrinsics.areEqual(this.progress, inProgressState.progress);
    }

    public final int hashCode() {
        return this.progress.hashCode() + (this.file.hashCode() * 31);
    }

    public final String toString() {
        return "InProgress(file=" + this.file + ", progress=" + this.progress + ")";
    }
}
