/*
 * A single shared instance forwards every process call to the processor taken from
 * ProcessorHolder.lazyProcessor. That processor is fetched when the instance is built during class
 * initialization.
 */
package com.appodeal.ads.networking.processors;

import com.appodeal.ads.network.NetworkResponse;
import com.appodeal.ads.networking.ApiRequest;

public final class DelegatingResultProcessor implements JsonResultProcessor {
    public static final DelegatingResultProcessor instance = new DelegatingResultProcessor();

    /**
     * The delegate is resolved once, at construction; a value that is not a JsonResultProcessor
     * fails here with ClassCastException.
     */
    public final JsonResultProcessor delegate = (JsonResultProcessor) ProcessorHolder.lazyProcessor.getValue();

    @Override
    public final void process(final ApiRequest req, final NetworkResponse.JsonResult result) {
        delegate.process(req, result);
    }
}
