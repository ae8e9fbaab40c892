/*
 * A base for a request that collects a URL, an HTTP method, headers and cookies. Headers live in
 * an insertion-ordered map from name to a list of values. Lookups match names ignoring case, so
 * addHeader appends to an existing list whose key differs only in case, and hasContentEncoding
 * scans that same list. getUrl refuses to return while url still holds the DEFAULT_URL
 * placeholder.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RequestBase {
    /**
     * A placeholder meaning the URL is unset; getUrl compares against it by reference, and it is
     * built once in the static block.
     */
    public static final URL DEFAULT_URL;
    public URL url = DEFAULT_URL;
    public HttpMethod method = HttpMethod.GET;
    public final LinkedHashMap headers = new LinkedHashMap();
    public final LinkedHashMap cookies = new LinkedHashMap();

    public final void addHeader(String name, String value) {
        CollectionUtils2.notNullParam(name, "name");
        // Null values are stored as empty strings, so a header can be added without a value.
        if (value == null) {
            value = "";
        }
        CollectionUtils2.notNullParam(name, "name");
        List list = getHeaderValues(name);
        // With no match, a new list is stored under the name exactly as given, so the immutable
        // shared empty list is never added to. Example: adding "Accept"="a" and then "accept"="b"
        // yields one key, "Accept", with values [a, b].
        if (list.isEmpty()) {
            list = new ArrayList();
            this.headers.put(name, list);
        }
        list.add(value);
    }

    public final List getHeaderValues(String str) {
        CollectionUtils2.notNull(str);
        for (Map.Entry next : (Set<Map.Entry>) this.headers.entrySet()) {
            if (str.equalsIgnoreCase((String) next.getKey())) {
                return (List) next.getValue();
            }
        }
        // Returns the immutable empty list when no name matches, so callers must not add to it.
        return Collections.EMPTY_LIST;
    }

    public final boolean hasContentEncoding(String str) {
        CollectionUtils2.notEmpty("Content-Encoding");
        CollectionUtils2.notEmpty(str);
        CollectionUtils2.notNullParam("Content-Encoding", "name");
        for (String encoding : (List<String>) getHeaderValues("Content-Encoding")) {
            if (str.equalsIgnoreCase(encoding)) {
                return true;
            }
        }
        return false;
    }

    public final void removeHeader(String str) {
        CollectionUtils2.notNullParam(str, "name");
        // Matching here goes through CrashReporter.normalize rather than equalsIgnoreCase, and
        // only the first matching entry is removed.
        String normalizedName = CrashReporter.normalize(str);
        LinkedHashMap linkedHashMap = this.headers;
        Iterator it = linkedHashMap.entrySet().iterator();
        Map.Entry entry;
        while (true) {
            if (!it.hasNext()) {
                entry = null;
                break;
            }
            entry = (Map.Entry) it.next();
            if (CrashReporter.normalize((String) entry.getKey()).equals(normalizedName)) {
                break;
            }
        }
        if (entry != null) {
            // Removing after the loop has stopped means the map is not changed while it is being
            // iterated.
            linkedHashMap.remove(entry.getKey());
        }
    }

    public final URL getUrl() {
        URL url2 = this.url;
        if (url2 != DEFAULT_URL) {
            return url2;
        }
        ThrowHelper.throwIllegalArgumentWithMessage("URL not set. Make sure to call #url(...) before executing the request.");
        return null;
    }

    static {
        URL defaultUrl = null;
        try {
            defaultUrl = new URL("http://undefined/");
        } catch (MalformedURLException e) {
            ThrowHelper.throwIllegalStateWithCause(e);
        }
        DEFAULT_URL = defaultUrl;
    }
}
