/*
 * Reports an OMID load event for media, choosing skippable or non-skippable VAST properties
 * depending on whether skipOffset has been set. The item list starts empty in the constructor.
 */
package unnamed;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.media.Position;
import com.iab.omid.library.appodeal.adsession.media.VastProperties;

import java.util.ArrayList;

public final class SkippableVideoEvents extends AdSessionBase implements MediaListener, VideoListener {

    public final ArrayList items;
    public Float skipOffset;

    public SkippableVideoEvents() {
        super(false);
        items = new ArrayList();
    }

    @Override
    public final void notifyLoaded(AdEvents adEvents) {
        VastProperties vastProperties;
        Float skipOffset = this.skipOffset;
        // A null skipOffset means the media is not skippable; otherwise its value becomes the skip
        // offset. Both variants pass autoplay true and the standalone position.
        if (skipOffset == null) {
            vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
        } else {
            vastProperties = VastProperties.createVastPropertiesForSkippableMedia(
                skipOffset.floatValue(),
                true,
                Position.STANDALONE
            );
        }
        adEvents.loaded(vastProperties);
        AdSessionBase.log("onAdLoaded");
    }

}
