/*
 * Two-argument callback that passes a created Banner and its error, together with the stored
 * FrameLayout, to one of three MolocoSamplesKt handlers picked by type.
 */
package com.moloco.sdk.publisher;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

public final class BannerCreateErrorCallback implements Function2 {
    public final int type;
    public final FrameLayout layout;

    public BannerCreateErrorCallback(FrameLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj1) {
        int type = this.type;
        // Both casts run before the switch, so a non-Banner argument throws ClassCastException
        // whatever the type.
        Banner banner = (Banner)obj;
        MolocoAdError.AdCreateError error = (MolocoAdError.AdCreateError)obj1;
        FrameLayout frameLayout = this.layout;
        // 0 picks the standard banner handler, 1 the tablet one, and every other value, negatives
        // included, the MREC one.
        switch(type) {
            case 0: {
                return MolocoSamplesKt.onBannerCreated(frameLayout, banner, error);
            }
            case 1: {
                return MolocoSamplesKt.onBannerTabletCreated(frameLayout, banner, error);
            }
            default: {
                return MolocoSamplesKt.onMrecCreated(frameLayout, banner, error);
            }
        }
    }
}
