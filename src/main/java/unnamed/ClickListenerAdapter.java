/*
 * Turns a view click into a call on an le owner, passing along a stored bf.a action and the
 * clicked view; kind, set once in the constructor, chooses which call.
 */
package unnamed;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {

    public final int kind;
    public final com.my.target.le owner;
    public final com.my.target.bf.a action;

    public ClickListenerAdapter(com.my.target.le owner, com.my.target.bf.a action, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls le.a; every other value calls le.b with the same arguments.
        switch (kind) {
            case 0:
                com.my.target.le.a(owner, action, view);
                return;
            default:
                com.my.target.le.b(owner, action, view);
        }
    }
}
