/*
 * Receives an ApiRequest with its NetworkResponse.JsonResult; DelegatingResultProcessor implements
 * it by forwarding.
 */
package com.appodeal.ads.networking.processors;

import com.appodeal.ads.network.NetworkResponse;
import com.appodeal.ads.networking.ApiRequest;

public interface JsonResultProcessor {
    void process(ApiRequest req, NetworkResponse.JsonResult result);
}
