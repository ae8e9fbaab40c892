/*
 * Builds load data only for URIs whose scheme is http or https, handing both fetchers and the URI
 * as a string to HttpLoadData.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class HttpUriLoader implements UriLoader {
    public final Fetcher httpFetcher;
    public final Fetcher httpsFetcher;

    public HttpUriLoader(Fetcher fetcher, Fetcher fetcher2) {
        this.httpFetcher = fetcher;
        this.httpsFetcher = fetcher2;
    }

    @Override
    public final LoadData buildLoadData(Object obj, LoadOptions2 loadOptions) {
        Uri uri = (Uri) obj;
        // The match is case-sensitive, and a null scheme, as in a relative URI, also returns null.
        if (Intrinsics.areEqual(uri.getScheme(), "http") || Intrinsics.areEqual(uri.getScheme(), "https")) {
            return new HttpLoadData(uri.toString(), loadOptions, this.httpFetcher, this.httpsFetcher);
        }
        return null;
    }
}
