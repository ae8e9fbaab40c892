/*
 * Runnable that calls one of two static methods of va with the stored target, flag and message:
 * mode 0 calls va.b, and any other mode calls va.a.
 */
package unnamed;

import com.inmobi.media.va;

public final class VaDispatchTask implements Runnable {
    public final int mode;
    public final va target;
    public final boolean flag;
    public final String message;


    public VaDispatchTask(final va target, final boolean flag,
                   final String message, final int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.message = message;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                va.b(target, flag, message);
                break;
            default:
                va.a(target, flag, message);
                break;
        }
    }
}
