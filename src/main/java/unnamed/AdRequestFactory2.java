/*
 * Builds ad requests that all carry the configured request agent and one network extras bundle for
 * the adapter class, with an optional ad string added. adConfig must be assigned before any build
 * method runs, because createBuilder dereferences it.
 */
package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory2 {
    public Symbol adConfig;

    public final AdRequest buildDefaultRequest() {
        AdRequest.Builder attachBidInfo = createBuilder();
        AdRequest adRequest = attachBidInfo.build();
        return adRequest;
    }

    public final AdRequest buildRequestWithQuery(String query) {
        // An empty query gives the same request as buildDefaultRequest; a null query throws
        // NullPointerException here.
        if (query.isEmpty()) {
            return buildDefaultRequest();
        } else {
            AdRequest.Builder attachBidInfo = createBuilder();
            AdRequest.Builder withAdString = attachBidInfo.setAdString(query);
            AdRequest generatedRequest = withAdString.build();
            return generatedRequest;
        }
    }

    public final AdRequest.Builder createBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest.Builder requestBuilder = builder.setRequestAgent(this.adConfig.requestAgent);
        Class<AdMobAdapter> cls = AdMobAdapter.class;
        Bundle extrasBundle = new Bundle();
        // Every builder gets this extras entry, so default and query requests differ only in the
        // ad string.
        extrasBundle.putString("query_info_type", "requester_type_5");
        AdRequest.Builder restrictedBuilder = requestBuilder.addNetworkExtrasBundle(cls, extrasBundle);
        return restrictedBuilder;
    }
}
