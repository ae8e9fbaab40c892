/*
 * Loads a Uri under the given LoadOptions into a result object and may fail with IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface UriFetcher {
    Object fetch(Uri uri, LoadOptions options) throws IOException;
}
