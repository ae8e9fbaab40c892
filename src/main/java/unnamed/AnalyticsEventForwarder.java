/*
 * Adapts a single-method callback so that each event it receives is passed, together with a fixed
 * analytics object and window index, to one of three static handlers picked by a kind code fixed
 * at construction.
 */
package unnamed;

public final class AnalyticsEventForwarder implements com.zmaticoo.sdk.video.exo.util.m {
   public final com.zmaticoo.sdk.video.exo.analytics.a analytics;
   public final int windowIndex;
   public final int varKind;

   public AnalyticsEventForwarder(com.zmaticoo.sdk.video.exo.analytics.a analytics, int windowIndex, int kind) {
      this.varKind = kind;
      this.analytics = analytics;
      this.windowIndex = windowIndex;
   }

   @Override
   public final void a(Object event) {
      // Kind 0 goes to c, kind 1 to a, and every other value, negative ones included, falls to b;
      // the event is cast unchecked, so any object that is not a b throws ClassCastException.
      switch(this.varKind) {
      case 0:
         com.zmaticoo.sdk.video.exo.analytics.d.c(this.analytics, this.windowIndex, (com.zmaticoo.sdk.video.exo.analytics.b)event);
         return;
      case 1:
         com.zmaticoo.sdk.video.exo.analytics.d.a(this.analytics, this.windowIndex, (com.zmaticoo.sdk.video.exo.analytics.b)event);
         return;
      default:
         com.zmaticoo.sdk.video.exo.analytics.d.b(this.analytics, this.windowIndex, (com.zmaticoo.sdk.video.exo.analytics.b)event);
      }
   }
}
