package com.appodeal.consent.networking;

import com.appodeal.ads.network.HttpClient;
import com.appodeal.ads.network.retry.Retriable;
import com.appodeal.ads.network.retry.RetryProvider;

// Consent request wrapper implementing the retry contract for the networking layer
public final class ConsentRetriableRequest implements Retriable {

    // Provider used to collect all request params
    public final ConsentParamsProvider source;

    // App key
    public final String appKey;

    public final RetryProvider retryProvider;

    // HTTP method and file mode of the request
    public final HttpClient.Method method;
    public final HttpClient.File file;

    public ConsentRetriableRequest(ConsentParamsProvider consentParamsProvider, String str) {
        // One retry provider is created per request, so retry state is never shared between
        // requests.
        RetryProvider retryProvider = new RetryProvider(null, 1, null);
        this.source = consentParamsProvider;
        this.appKey = str;
        this.retryProvider = retryProvider;
        // Consent requests always use POST.
        this.method = HttpClient.Method.POST;
        this.file = HttpClient.File.INSTANCE;
    }

    @Override
    public final boolean isRetryEnabled() {
        return this.retryProvider.isRetryEnabled();
    }
}
