/*
 * Kotlin one-argument function that forwards its argument, together with the owner captured at
 * construction, to one of two static overloads on the owner's class. Mode 0 casts the argument to
 * Wg and any other mode casts it to eh, so a mismatched argument throws ClassCastException.
 */
package unnamed;

import com.inmobi.media.Wg;

import kotlin.jvm.functions.Function1;

public final class ForwardingFunction implements Function1 {
    public final int mode;
    public final com.inmobi.media.jh owner;

    public ForwardingFunction(com.inmobi.media.jh target, int i) {
        this.mode = i;
        this.owner = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        com.inmobi.media.jh target = this.owner;
        switch (i) {
            case 0:
                return com.inmobi.media.jh.a(target, (Wg) obj);
            default:
                return com.inmobi.media.jh.a(target, (com.inmobi.media.eh) obj);
        }
    }
}
