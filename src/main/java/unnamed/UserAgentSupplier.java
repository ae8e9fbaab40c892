/*
 * Returns the device's default WebView user agent. If that lookup returns null, it falls back to
 * the "http.agent" system property, and if that is also null it returns an empty string, so the
 * result is never null.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Supplier;

public final class UserAgentSupplier implements Supplier {
    public final Context context;

    public UserAgentSupplier(Context context) {
        // The context is checked once at construction, so get does not need to check it again.
        this.context = Objects.requireNonNull(context);
    }

    @Override
    public final String get() {
        String userAgent = null;

        try {
            // If this lookup throws, the trace is printed and the http.agent fallback is skipped,
            // so the result is "" and not the system property.
            userAgent = WebSettings.getDefaultUserAgent(this.context);
            if (userAgent == null) {
                userAgent = System.getProperty("http.agent");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (userAgent == null) {
            userAgent = "";
        }

        return userAgent;
    }
}
