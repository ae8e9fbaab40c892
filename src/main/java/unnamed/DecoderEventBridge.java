/*
 * Turns a fixed analytics object and decoder into a one-argument callback. Each call to a receives
 * a listener, casts it to the analytics listener type and passes it, with both stored values, to
 * one of four static methods on analytics.d. The kind given at construction picks the method and
 * is final, so one instance keeps forwarding to the same method.
 */
package unnamed;

public final class DecoderEventBridge implements com.zmaticoo.sdk.video.exo.util.m {
    public final com.zmaticoo.sdk.video.exo.analytics.a analytics;
    public final com.zmaticoo.sdk.video.exo.decoder.d decoder;
    // Selects which analytics callback is forwarded.
    public final int kind;

    public DecoderEventBridge(com.zmaticoo.sdk.video.exo.analytics.a analytics, com.zmaticoo.sdk.video.exo.decoder.d decoder, int kind) {
        this.kind = kind;
        this.analytics = analytics;
        this.decoder = decoder;
    }

    /**
     * The cast throws ClassCastException if the caller passes anything other than an analytics.b
     * instance; every branch casts the same way and returns right after its single call.
     */
    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0: {
                com.zmaticoo.sdk.video.exo.decoder.d decoder = this.decoder;
                com.zmaticoo.sdk.video.exo.analytics.b listener = (com.zmaticoo.sdk.video.exo.analytics.b) obj;
                com.zmaticoo.sdk.video.exo.analytics.d.b(this.analytics, decoder, listener);
                return;
            }
            case 1: {
                com.zmaticoo.sdk.video.exo.decoder.d decoder = this.decoder;
                com.zmaticoo.sdk.video.exo.analytics.b listener = (com.zmaticoo.sdk.video.exo.analytics.b) obj;
                com.zmaticoo.sdk.video.exo.analytics.d.c(this.analytics, decoder, listener);
                return;
            }
            case 2: {
                com.zmaticoo.sdk.video.exo.decoder.d decoder = this.decoder;
                com.zmaticoo.sdk.video.exo.analytics.b listener = (com.zmaticoo.sdk.video.exo.analytics.b) obj;
                com.zmaticoo.sdk.video.exo.analytics.d.a(this.analytics, decoder, listener);
                return;
            }
            // Any kind other than 0, 1 or 2, including negative values, lands here; for example
            // kind 7 forwards to d.d.
            default: {
                com.zmaticoo.sdk.video.exo.decoder.d decoder = this.decoder;
                com.zmaticoo.sdk.video.exo.analytics.b listener = (com.zmaticoo.sdk.video.exo.analytics.b) obj;
                com.zmaticoo.sdk.video.exo.analytics.d.d(this.analytics, decoder, listener);
                return;
            }
        }
    }
}
