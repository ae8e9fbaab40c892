/*
 * Forwards one callback argument to one of several methods on a single target, chosen by the kind
 * fixed at construction. a casts the argument to the type that kind expects: kinds 0 and 1 take a
 * Boolean, kind 2 a String, and kind 3 and every other kind a b3 value handed to a static method
 * together with the target. An argument of the wrong type throws ClassCastException.
 */
package unnamed;

public final class ResultForwarder implements com.my.tracker.obfuscated.s {

    public final int kind;
    public final com.my.tracker.obfuscated.e0 target;

    public ResultForwarder(com.my.tracker.obfuscated.e0 target, int kind) {

        this.kind = kind;

        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        int id = kind;
        com.my.tracker.obfuscated.e0 target = this.target;
        switch (id) {
            case 0:
                Boolean bool = (Boolean) obj;
                target.b(bool);
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                this.target.c(bool2);
                return;
            case 2:
                String str = (String) obj;
                this.target.b(str);
                return;
            case 3:
                com.my.tracker.obfuscated.b3 event = (com.my.tracker.obfuscated.b3) obj;
                com.my.tracker.obfuscated.e0.j(this.target, event);
                return;
            default:
                com.my.tracker.obfuscated.b3 event2 = (com.my.tracker.obfuscated.b3) obj;
                com.my.tracker.obfuscated.e0.s(this.target, event2);
                return;
        }
    }
}
