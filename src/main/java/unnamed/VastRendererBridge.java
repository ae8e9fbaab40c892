/*
 * Adapts one VastAdRenderer to four listener interfaces, so a single object can be registered for
 * obstruction, fullscreen-start, fullscreen and mute changes. Each callback forwards its arguments
 * unchanged to a static VastAdRenderer method, with the renderer passed first.
 */
package unnamed;

import com.mobilefuse.sdk.MuteChangedListener;
import com.mobilefuse.sdk.omid.viewtree.ViewTreeInspector;
import com.mobilefuse.sdk.vast.VastAdRenderer;
import com.mobilefuse.videoplayer.controller.ExternalFullscreenControlBridge;
import com.mobilefuse.videoplayer.controller.FullscreenChangedListener;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class VastRendererBridge implements FullscreenChangedListener, ExternalFullscreenControlBridge,
        ViewTreeInspector.ObstructionsChangeListener, MuteChangedListener {
    public final VastAdRenderer renderer;
    
    public VastRendererBridge(VastAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onChanged(List list) {
        VastAdRenderer.b(renderer, list);
    }

    @Override
    public void onFullscreenChangeStarted(boolean z, Function0 function0) {
        // The Function0 is passed on as it is, so whether and when it runs is decided by
        // VastAdRenderer.d.
        VastAdRenderer.d(renderer, z, function0);
    }

    @Override
    public void onFullscreenChanged(boolean z) {
        VastAdRenderer.g(renderer, z);
    }

    @Override
    public void onMutedChanged(boolean z) {
        VastAdRenderer.c(renderer, z);
    }
}
