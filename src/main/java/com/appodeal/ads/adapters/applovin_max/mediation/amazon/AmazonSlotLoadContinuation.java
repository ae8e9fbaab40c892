/*
 * Keeps the suspended state of loadAmazonBid for a fixed AdapterHelper, together with a
 * pending-loader slot, the last result and a state word.
 */
package com.appodeal.ads.adapters.applovin_max.mediation.amazon;

import unnamed.Continuation2;

public final class AmazonSlotLoadContinuation extends Continuation2 {
    public final AdapterHelper loader;
    public AdapterHelper pendingLoader;
    public Object result;
    public int state;

    public AmazonSlotLoadContinuation(AdapterHelper loader, Continuation2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in state flags a resumption. loadAmazonBid is called again on the stored
        // loader with null and 0L arguments, so it reads its saved data from this object.
        this.state |= Integer.MIN_VALUE;
        return this.loader.loadAmazonBid(null, 0L, this);
    }
}
