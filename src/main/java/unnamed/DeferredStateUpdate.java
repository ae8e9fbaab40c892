/*
 * A Task whose execute acts on a target chosen by kind. Kinds 0 to 2 each mark a StateHolder
 * dirty. Any other kind sets an AnimatedDrawable's running flag to whether its animator has
 * reached fraction 1.0.
 */
package unnamed;

public final class DeferredStateUpdate implements Task {
    public final int kind;
    public final Object target;

    public DeferredStateUpdate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute() {
        boolean z = false;
        switch (this.kind) {
            case 0:
                ((StateHolder) this.target).isDirty = true;
                return;
            case 1:
                ((StateHolder) this.target).isDirty = true;
                return;
            case 2:
                ((StateHolder) this.target).isDirty = true;
                return;
            default:
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) this.target;
                if (animatedDrawable.animator.getFraction() == 1.0d) {
                    z = true;
                }
                // The drawable is invalidated only when the flag actually changes, so repeated
                // runs at the same fraction cause no redraw.
                if (z != animatedDrawable.isRunning) {
                    animatedDrawable.isRunning = z;
                    animatedDrawable.drawable.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
