/*
 * Abstract BaseAd subtype whose constructor only passes request, format and load callback to the
 * parent.
 */
package unnamed;

import io.bidmachine.AdsFormat;

public abstract class FormatAdBase extends BaseAd {

    public FormatAdBase(AdRequestData adRequest, AdsFormat adType, AdLoadCallback adLoadCallback) {
        super(adRequest, adType, adLoadCallback);
    }
}
