/*
 * Function1 callback for a confirm dialog whose kind picks the action: kind 0 runs the owner's
 * onConfirm and then dismisses, and any other kind only dismisses. The argument is ignored and
 * Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function1 {

    public final int kind;
    public final ConfirmDialog2 owner;

    public ClickHandler(ConfirmDialog2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        ConfirmDialog2 owner = this.owner;
        switch (kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                owner.onConfirm.invoke();
                owner.dismiss();
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                owner.dismiss();
                return unit2;
        }
    }
}
