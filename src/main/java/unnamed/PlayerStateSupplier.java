/*
 * Supplies a value computed from a player state and a float by one of two static player methods,
 * with an integer tag choosing the method.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class PlayerStateSupplier implements Supplier {
    public final int switching_field;
    public final Object state;
    public final float value;

    public PlayerStateSupplier(Object obj, float f, int i) {
        this.switching_field = i;
        this.state = obj;
        this.value = f;
    }

    @Override
    public final Object get() {
        // Tag 0 casts the state to the exoplayer2 SimpleBasePlayer.State, and any other tag casts
        // it to the media3 one, so a state of the wrong type throws ClassCastException.
        switch (this.switching_field) {
            case 0:
                return SimpleBasePlayer.j((SimpleBasePlayer.State) this.state, this.value);
            default:
                return androidx.media3.common.SimpleBasePlayer.b0((androidx.media3.common.SimpleBasePlayer.State) this.state, this.value);
        }
    }
}
