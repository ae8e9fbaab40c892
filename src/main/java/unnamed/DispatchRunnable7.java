/*
 * Deferred action that, when run, calls one of two handlers on its GeneratedIndex3 target, chosen
 * by the kind given at construction.
 */
package unnamed;

public final class DispatchRunnable7 implements RunAction {
    public final int kind;
    public final GeneratedIndex3 target;

    public DispatchRunnable7(GeneratedIndex3 generated, int i) {
        this.kind = i;
        this.target = generated;
    }

    @Override
    public final void run() {
        int i = this.kind;
        GeneratedIndex3 generated = this.target;
        // Only 0 selects handlePrimary; every other kind value falls through to handleSecondary.
        switch (i) {
            case 0:
                generated.handlePrimary();
                return;
            default:
                generated.handleSecondary();
                return;
        }
    }
}
