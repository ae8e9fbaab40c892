/*
 * Metadata output that routes each Metadata to one of two static handlers, chosen by the kind
 * fixed at construction.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.offline.DownloadHelper;

public final class MetadataForwarder implements MetadataOutput {
    public final int kind;

    public MetadataForwarder(int i) {
        this.kind = i;
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        switch (this.kind) {
            case 0:
                DefaultRendererCapabilitiesList.Factory.a(metadata);
                return;
            // Any kind other than 0, not just 1, reaches DownloadHelper.f.
            default:
                DownloadHelper.f(metadata);
                return;
        }
    }
}
