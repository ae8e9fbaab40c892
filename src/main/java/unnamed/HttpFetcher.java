/*
 * Opens GET connections that carry the configured request headers, following redirects itself up
 * to twenty hops, and hands fetched results to a FetchResultHandler's coroutine scope. Each
 * redirect disconnects the old connection and recurses to open a fresh one with the same headers.
 * dispatchResult launches on the handler's dispatcher with either the result string or, when the
 * result is null, the handler's phase.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class HttpFetcher {
    public static final SharedLock SHARED = new SharedLock();
    public final String url;
    public final HashMap requestHeaders;
    public final HashMap cookies;
    public final FetchResultHandler pendingRequest;
    public final ErrorReporter executor;
    public ImageLoader listener;
    public CallbackHandler callbackHandler;

    public HttpFetcher(String url, HashMap requestHeaders, HashMap cookies, ErrorReporter executor, FetchResultHandler pendingRequest) {
        this.url = url;
        this.executor = executor;
        this.requestHeaders = requestHeaders;
        this.cookies = cookies;
        this.pendingRequest = pendingRequest;
    }

    /** Opens a GET connection, following redirects by hand. */
    public final HttpURLConnection openConnection(String url) throws IOException {
        return openConnection(url, 0);
    }

    /**
     * redirects counts the hops already followed; the public overload starts it at 0.
     */
    private HttpURLConnection openConnection(String url, int redirects) throws IOException {
        URL fetchUrl = new URL(url);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) fetchUrl.openConnection();
            // Automatic redirects are off so the switch below can count hops and check each
            // Location with DensityUtils.isValidUrl.
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            switch (connection.getResponseCode()) {
                case HttpURLConnection.HTTP_MOVED_PERM:
                case HttpURLConnection.HTTP_MOVED_TEMP:
                case HttpURLConnection.HTTP_SEE_OTHER:
                case HttpURLConnection.HTTP_USE_PROXY:
                case 307:
                case 308:
                    // Worked count: the first request runs with 0, and after 20 followed redirects
                    // the call runs with 20; if that response redirects again, it throws. So at
                    // most 20 redirects are followed.
                    if (redirects >= 20) {
                        throw new IOException("Too many redirects");
                    }
                    String newUrl = connection.getHeaderField("Location");
                    // A missing or invalid Location falls through, and the redirect response
                    // itself is returned to the caller.
                    if (!TextUtils.isEmpty(newUrl) && DensityUtils.isValidUrl(newUrl)) {
                        IoUtils.disconnectQuietly(connection);
                        return openConnection(newUrl, redirects + 1);
                    }
                    break;
                default:
                    break;
            }
            return connection;
        } catch (Throwable th) {
            IoUtils.disconnectQuietly(connection);
            throw th;
        }
    }

    /** Hands the result, or the handler's phase when there is none, to the handler's coroutine scope. */
    public final void dispatchResult(String result) {
        final FetchResultHandler handler = pendingRequest;
        // pendingRequest may be null, and then nothing is launched.
        if (handler != null) {
            DispatcherProvider dispatchers = (DispatcherProvider) handler.dispatchers;
            CoroutineScope coroutineScope = (CoroutineScope) handler.scope;
            if (result != null) {
                // Both the non-null and the null case launch a SuspendBlock in the handler's scope
                // on its dispatcher; they differ only in the payload and the tag number.
                CoroutineLauncher.launch(coroutineScope, dispatchers.getDispatcher(), null, new SuspendBlock(handler, result, null, 17), 2);
                return;
            }
            final Phase phase = (Phase) handler.phase;
            CoroutineLauncher.launch(coroutineScope, dispatchers.getDispatcher(), null, new SuspendBlock(handler, phase, null, 16), 2);
        }
    }
}
