/*
 * Holds a SurfaceSyncGroup between `attach` and `markReady`: `attach` registers the view's root
 * surface control, then runs the ready callback, then queues a draw transaction.
 */
package unnamed;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SurfaceSyncHelper {

    public SurfaceSyncGroup syncGroup;

    public final void attach(SurfaceView surfaceView, SwitchRunnable5 readyCallback) {
        AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
        // A view with no root surface control (for example, one that is not attached) is skipped,
        // with no group and no callback.
        if (rootSurfaceControl == null) {
            return;
        }
        syncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");
        SdkFactory.checkState(syncGroup.add(rootSurfaceControl, new SyncCompletion(5)));
        readyCallback.run();
        rootSurfaceControl.applyTransactionOnDraw(ApiCompatFactory.createSurfaceTransaction());
    }

    /**
     * Releases the group only once; the field is cleared, so later calls do nothing.
     */
    public final void markReady() {
        SurfaceSyncGroup group = this.syncGroup;
        if (group != null) {
            group.markSyncReady();
            this.syncGroup = null;
        }
    }
}
