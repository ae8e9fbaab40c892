/*
 * Runs one of two methods on the stored helper: kind 0 calls b(), and any other kind, negatives
 * included, calls a().
 */
package unnamed;

public final class HelperTask implements Runnable {

    public final int kind;

    public final com.zmaticoo.sdk.flow.components.helper.g helper;

    public HelperTask(com.zmaticoo.sdk.flow.components.helper.g helper, int i) {
        this.kind = i;
        this.helper = helper;
    }

    @Override
    public final void run() {
        int i = this.kind;
        com.zmaticoo.sdk.flow.components.helper.g helper = this.helper;
        switch (i) {
            case 0:
                helper.b();
                return;
            default:
                helper.a();
                return;
        }
    }
}
