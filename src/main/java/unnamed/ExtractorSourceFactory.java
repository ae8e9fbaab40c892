/*
 * Holds an array of extractors and answers both implemented interfaces by passing that array to
 * static helpers on the player implementation class.
 */
package unnamed;

import com.zmaticoo.sdk.video.player.VideoPlayerImpl;

public final class ExtractorSourceFactory implements com.zmaticoo.sdk.video.exo.source.x, com.zmaticoo.sdk.video.exo.extractor.i {

    public final com.zmaticoo.sdk.video.exo.extractor.d[] extractors;

    public ExtractorSourceFactory(com.zmaticoo.sdk.video.exo.extractor.d[] exts) {
        // The array reference is stored as passed, so later changes the caller makes to its
        // elements are visible here.
        this.extractors = exts;
    }

    @Override
    public com.zmaticoo.sdk.video.exo.source.y a(com.zmaticoo.sdk.video.exo.analytics.f analyticsContext) {
        return VideoPlayerImpl.b(this.extractors, analyticsContext);
    }

    @Override
    public com.zmaticoo.sdk.video.exo.extractor.d[] b() {
        return VideoPlayerImpl.a(this.extractors);
    }
}
