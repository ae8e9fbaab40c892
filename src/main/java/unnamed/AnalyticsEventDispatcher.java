/*
 * Wraps one of three static analytics calls as a single-method callback. The object passed to a is
 * cast to the analytics listener type and handed, with the stored event data and flag, to the call
 * that kind selects.
 */
package unnamed;

public final class AnalyticsEventDispatcher implements com.zmaticoo.sdk.video.exo.util.m {

    /**
     * Selects the call made in a: 0 uses c, 1 uses a, and any other value uses b.
     */
    public final int kind;

    public final com.zmaticoo.sdk.video.exo.analytics.a eventData;

    public final boolean flag;

    public AnalyticsEventDispatcher(com.zmaticoo.sdk.video.exo.analytics.a eventData, boolean z, int i) {
        this.kind = i;
        this.eventData = eventData;
        this.flag = z;
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean z = this.flag;
                com.zmaticoo.sdk.video.exo.analytics.b listener = (com.zmaticoo.sdk.video.exo.analytics.b) obj;
                com.zmaticoo.sdk.video.exo.analytics.d.c(this.eventData, z, listener);
                return;
            }
            case 1: {
                boolean z2 = this.flag;
                com.zmaticoo.sdk.video.exo.analytics.b listener2 = (com.zmaticoo.sdk.video.exo.analytics.b) obj;
                com.zmaticoo.sdk.video.exo.analytics.d.a(this.eventData, z2, listener2);
                return;
            }
            default: {
                boolean z3 = this.flag;
                com.zmaticoo.sdk.video.exo.analytics.b listener3 = (com.zmaticoo.sdk.video.exo.analytics.b) obj;
                com.zmaticoo.sdk.video.exo.analytics.d.b(this.eventData, z3, listener3);
                return;
            }
        }
    }
}
