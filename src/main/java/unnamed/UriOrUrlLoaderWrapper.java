/*
 * Turns string paths and URL objects into models the delegate loader accepts, with kind choosing
 * the conversion. handles accepts every model for both kinds, so an unusable string shows up only
 * as a null result from buildLoadData.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class UriOrUrlLoaderWrapper implements ConvertedValue {

    // 0: the model is a path or URI string, otherwise it is a URL
    public final int kind;

    public final ConvertedValue delegate;

    public UriOrUrlLoaderWrapper(ConvertedValue delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final boolean handles(Object model) {
        switch (this.kind) {
            default: {
                return true;
            }
            case 0: {
                return true;
            }
        }
    }

    @Override
    public final ModelLoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        switch (this.kind) {
            // Any kind other than 0 requires a URL and wraps it in UrlModel.
            default: {
                URL url = (URL) model;
                return delegate.buildLoadData(new UrlModel(url), width, height, options);
            }
            case 0: {
                ModelLoadData loadData = null;
                String str = (String) model;
                ConvertedValue convertedValue;
                Uri uri;
                // Null or empty strings give no Uri. A leading '/' gives a file Uri, and a string
                // with a scheme such as content: is parsed as it is. A string without a scheme,
                // like images/a.png, is treated as a file path.
                if (TextUtils.isEmpty(str)) {
                    uri = null;
                } else if (str.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(str));
                } else {
                    uri = Uri.parse(str);
                    if (uri.getScheme() == null) {
                        uri = Uri.fromFile(new File(str));
                    }
                }
                // Returns null when no Uri was made or the delegate rejects it.
                if (uri != null && delegate.handles(uri)) {
                    convertedValue = delegate;
                    return convertedValue.buildLoadData(uri, width, height, options);
                }
                return loadData;
            }
        }
    }
}
