/*
 * Supplier that defers a call to a static helper of one of two player libraries, passing the
 * stored player, state, item list and index. Variant 0 uses the com.google.android.exoplayer2
 * SimpleBasePlayer and any other value uses the androidx.media3 one; player and state must be of
 * the chosen library's types, or the casts throw ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

import java.util.List;

public final class PlayerStateSupplier2 implements Supplier {
    public final int variant;
    public final Object player;
    public final Object state;
    public final List items;
    public final int index;

    public PlayerStateSupplier2(List list, int i, int i2, Object obj, Object obj2) {
        this.variant = i2;
        this.player = obj;
        this.state = obj2;
        this.items = list;
        this.index = i;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int i = this.variant;
        int i2 = this.index;
        List list = this.items;
        Object obj = this.state;
        Object obj2 = this.player;
        switch (i) {
            case 0:
                return SimpleBasePlayer.a0((SimpleBasePlayer) obj2, (SimpleBasePlayer.State) obj, list, i2);
            default:
                return androidx.media3.common.SimpleBasePlayer.E((androidx.media3.common.SimpleBasePlayer) obj2,
                        (androidx.media3.common.SimpleBasePlayer.State) obj, list, i2);
        }
    }
}
