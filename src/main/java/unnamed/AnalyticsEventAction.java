/*
 * Bundles a listener, a source holder, a period id and a selector so that a later call to a(obj)
 * can pass all three, together with obj, to one of three static methods on analytics d. The
 * selector is fixed at construction, and only obj changes from call to call.
 */
package unnamed;

public final class AnalyticsEventAction implements com.zmaticoo.sdk.video.exo.util.m {
    public final int actionId;
    public final com.zmaticoo.sdk.video.exo.analytics.a analyticsListener2;
    public final com.zmaticoo.sdk.video.exo.source.o mediaPeriodId;
    public final com.zmaticoo.sdk.video.exo.source.j mediaSourceHolder;

    public AnalyticsEventAction(com.zmaticoo.sdk.video.exo.analytics.a analyticsListener2, com.zmaticoo.sdk.video.exo.source.j mediaSourceHolder, com.zmaticoo.sdk.video.exo.source.o mediaPeriodId, int actionId) {
        this.actionId = actionId;
        this.analyticsListener2 = analyticsListener2;
        this.mediaSourceHolder = mediaSourceHolder;
        this.mediaPeriodId = mediaPeriodId;
    }

    @Override
    public final void a(Object obj) {
        // 0 routes to d.b and 1 routes to d.c. Every other value, negative ones included, goes to
        // d.a.
        switch (this.actionId) {
            case 0:
                // Each branch casts obj to analytics b, so an object of any other type throws
                // ClassCastException before the call is made.
                com.zmaticoo.sdk.video.exo.analytics.d.b(this.analyticsListener2, this.mediaSourceHolder, this.mediaPeriodId, (com.zmaticoo.sdk.video.exo.analytics.b) obj);
                return;
            case 1:
                com.zmaticoo.sdk.video.exo.analytics.d.c(this.analyticsListener2, this.mediaSourceHolder, this.mediaPeriodId, (com.zmaticoo.sdk.video.exo.analytics.b) obj);
                return;
            default:
                com.zmaticoo.sdk.video.exo.analytics.d.a(this.analyticsListener2, this.mediaSourceHolder, this.mediaPeriodId, (com.zmaticoo.sdk.video.exo.analytics.b) obj);
                return;
        }
    }
}
