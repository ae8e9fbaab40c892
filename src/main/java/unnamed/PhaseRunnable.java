/*
 * Runs one deferred action against a phase controller: kind 0 starts the given phase, and every
 * other kind reports the removal, drops the phase from the controller's active set and releases
 * it.
 */
package unnamed;

public final class PhaseRunnable implements TimedTask {
    public final ViewRegistry phase;
    public final PhaseController controller;
    public final int kind;

    public PhaseRunnable(final PhaseController controller, final ViewRegistry phase, final int kind) {
        this.kind = kind;
        this.controller = controller;
        this.phase = phase;
    }

    @Override
    public final void onRun() {
        ViewRegistry vReg = this.phase;
        PhaseController rect = this.controller;

        switch (kind) {
            default: {
                CrashReporter.report(rect.context, false, "removeAndDestroyAdPhaseController (%s)", vReg);

                // remove is skipped for a null phase, but release is still called with it.
                if (vReg != null) {
                    rect.activePhases.remove(vReg);
                }
                rect.release(vReg);
                return;
            }
            case 0: {
                rect.start(vReg);
                return;
            }
        }
    }
}
