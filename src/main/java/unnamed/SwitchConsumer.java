/*
 * Forwards each value to target.a or target.b, chosen by the type code: codes 0 and 1 cast the
 * value to Boolean, while code 2 and any other code cast it to b3.
 */
package unnamed;

import com.my.tracker.obfuscated.b3;
import com.my.tracker.obfuscated.i2;
import com.my.tracker.obfuscated.s;

public final class SwitchConsumer implements s {
    public final int type;
    public final i2 target;

    public SwitchConsumer(final i2 value, final int type) {
        this.type = type;
        this.target = value;
    }

    @Override
    public final void a(final Object value) {
        switch (this.type) {
            case 0 -> this.target.a((Boolean) value);
            case 1 -> this.target.b((Boolean) value);
            case 2 -> this.target.b((b3) value);
            default -> this.target.a((b3) value);
        }
    }
}
