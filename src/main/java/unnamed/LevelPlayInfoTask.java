/*
 * Packages a jb instance and a LevelPlayAdInfo into a Runnable, so either of two static jb
 * callbacks can be posted and run later with the same captured values.
 */
package unnamed;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class LevelPlayInfoTask implements Runnable {
    // Selects which manager callback run forwards to.
    public final int kind;
    public final com.ironsource.jb manager;
    public final LevelPlayAdInfo info;

    public LevelPlayInfoTask(final com.ironsource.jb manager, final LevelPlayAdInfo info, final int kind) {
        this.kind = kind;
        this.manager = manager;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                com.ironsource.jb.h(this.manager, this.info);
                break;
            }
            // Only kind 0 selects h; every other value, including negatives, runs e.
            default: {
                com.ironsource.jb.e(this.manager, this.info);
                break;
            }
        }
    }
}
