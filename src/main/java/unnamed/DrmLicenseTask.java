/*
 * Runnable that carries a DRM session, an offline license helper and a settable future, and passes
 * all three to one of three static OfflineLicenseHelper routines. The routine is chosen by mode,
 * which is fixed when the task is built.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.common.util.concurrent.SettableFuture;

public final class DrmLicenseTask implements Runnable {
    public final int mode;
    public final OfflineLicenseHelper licenseHelper;
    public final DrmSession session;
    public final SettableFuture future;

    /**
     * Fixes mode to 2, which run treats like any value other than 0 and 1, so this form always
     * calls b.
     */
    public DrmLicenseTask(DrmSession session, OfflineLicenseHelper licenseHelper, SettableFuture future) {
        this.mode = 2;
        this.licenseHelper = licenseHelper;
        this.session = session;
        this.future = future;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                OfflineLicenseHelper.a(this.session, this.licenseHelper, this.future);
                return;
            case 1:
                OfflineLicenseHelper.c(this.session, this.licenseHelper, this.future);
                return;
            default:
                OfflineLicenseHelper.b(this.session, this.licenseHelper, this.future);
                return;
        }
    }

    /**
     * The argument order differs from the three-argument constructor. Mode 0 selects a, 1 selects
     * c, and anything else selects b.
     */
    public DrmLicenseTask(OfflineLicenseHelper helper, SettableFuture future, DrmSession session, int mode) {
        this.mode = mode;
        this.licenseHelper = helper;
        this.future = future;
        this.session = session;
    }
}
