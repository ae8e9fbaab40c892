/*
 * Mutable URL builder. Scheme, host, port, path, query, user info and fragment are set in place,
 * and build produces a Url. The constructor starts with an empty host, port 0, no scheme and an
 * empty encoded path. It also adds every key of KeySets.DEFAULT to the query builder, encoded and
 * with no values. build calls ensureDefaults, which takes DEFAULT's host, protocol and port when
 * the host is empty and the scheme is not file. DEFAULT is built once, in the static initializer,
 * by parsing a fixed address into a fresh builder.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class UrlBuilder {
    /**
     * Assigned in the static initializer; ensureDefaults copies its host, protocol and port.
     */
    public static final Url DEFAULT;
    public UrlProtocol scheme;
    public String host;
    public int port;
    public ParametersBuilder queryParams;
    public List pathSegments;
    public String encodedPath;
    public String userInfo;
    public String fragment;
    public boolean secure;

    public MultiAdapter queryView;

    /**
     * A null scheme reads as UrlProtocol.DEFAULT without being stored in the field.
     */
    public final UrlProtocol resolveScheme() {
        UrlProtocol result = this.scheme;
        return result == null ? UrlProtocol.DEFAULT : result;
    }

    public final void setPort(final int value) {
        // Accepts 0 to 65535, where 0 means not set. For example, 70000 throws
        // IllegalArgumentException with the value appended to the message.
        if (value >= 0 && value < 65536) {
            this.port = value;
        } else {
            MediaHelpers.throwIllegalArgument(StringConcat.prefixed(value, "Port must be between 0 and 65535, or 0 if not set. Provided: "));
        }
    }

    public UrlBuilder() {
        this.host = "";
        this.secure = false;
        this.setPort(0);
        this.scheme = (UrlProtocol) null;
        this.userInfo = null;
        this.fragment = null;
        Set value = UrlCodec.CHARACTERS;
        Charset charset = TextCharsets.DEFAULT;
        StringBuilder builder = new StringBuilder();
        CharsetEncoder encoder = charset.newEncoder();
        // The encoded path comes from running the charset encoder over an empty string and
        // collecting its bytes into the builder.
        UrlCodec.forEachByte(DurationMath.encode(encoder, "", 0, 0), new BuilderAppender(builder, 10));
        String url = builder.toString();
        this.encodedPath = url;
        this.pathSegments = new ArrayList(CollectionUtils4.sizeOrDefault(EmptyLists.EMPTY, 10));
        ParametersBuilder queryParameters = new ParametersBuilder(8);
        Iterable<String> allowedKeys = (Iterable<String>) KeySets.DEFAULT;
        Iterator<String> keyIterator = allowedKeys.iterator();
        while (keyIterator.hasNext()) {
            String k = keyIterator.next();
            String encodedKey = UrlCodec.encodeParameter(k, false);
            Iterable<String> values = (Iterable<String>) EmptyLists.EMPTY;
            List encodedValues = new ArrayList(CollectionUtils4.sizeOrDefault(values, 10));
            Iterator<String> valueIterator = values.iterator();

            while (valueIterator.hasNext()) {
                String it = valueIterator.next();
                encodedValues.add(UrlCodec.encodeParameter(it, true));
            }

            queryParameters.appendAll(encodedKey, encodedValues);
        }

        this.queryParams = queryParameters;
        // build reads query parameters through queryView.value, not through queryParams, so keep
        // the two in step when replacing either one.
        this.queryView = new MultiAdapter(this.queryParams);
    }

    public final void ensureDefaults() {
        // Defaults apply only when the host is empty and the scheme is not file. Even then, a
        // scheme that is already set and a nonzero port are kept. For example, an empty host with
        // a null scheme and port 0 takes all three values from DEFAULT.
        if (this.host.length() <= 0 && !this.resolveScheme().name.equals("file")) {
            this.host = DEFAULT.host;
            if (this.scheme == null) this.scheme = DEFAULT.protocol;
            if (this.port == 0) this.setPort(DEFAULT.port);
        }
    }

    public final Url build() {
        // Defaults are applied before the fields are read, so the Url gets the filled-in host,
        // scheme and port.
        this.ensureDefaults();
        UrlProtocol scheme1 = this.scheme;
        String host1 = this.host;
        int port1 = this.port;
        Iterable segments = (Iterable) this.pathSegments;
        int size = CollectionUtils4.sizeOrDefault(segments, 10);
        List decodedSegments = new ArrayList(size);
        Iterator segmentIterator = segments.iterator();

        while (segmentIterator.hasNext()) {
            String it = (String) segmentIterator.next();
            // Each path segment is decoded with decodePart before it is stored.
            decodedSegments.add(UrlCodec.decodePart(it));
        }

        List pathSegments1 = decodedSegments;
        Parameters newQueryParams = ParameterUtils.build((ParametersBuilder) this.queryView.value);
        String encodedPath = UrlCodec.decodeComponent(this.encodedPath, 0, 0, 15);
        String userInfo = this.userInfo;
        String encodedUserInfo = userInfo != null ? UrlCodec.decodePart(userInfo) : null;
        String fragment = this.fragment;
        String encodedFragment = fragment != null ? UrlCodec.decodePart(fragment) : null;
        boolean secure = this.secure;
        this.ensureDefaults();
        StringBuilder stringBuilder = new StringBuilder(256);
        // The string form is rendered from this builder's current fields, not from the decoded
        // values gathered above.
        Logger5.appendUrl(this, stringBuilder);
        String url = stringBuilder.toString();
        return new Url(scheme1, host1, port1, pathSegments1, newQueryParams, encodedPath, encodedUserInfo, encodedFragment, secure, url);
    }

    @Override
    public final String toString() {
        // Unlike build, this does not call ensureDefaults.
        StringBuilder sbuilder = new StringBuilder(256);
        Logger5.appendUrl(this, sbuilder);
        return sbuilder.toString();
    }

    static {
        // takeFrom fills the fresh builder from the string, and its build result becomes DEFAULT.
        final UrlBuilder request = new UrlBuilder();
        UrlParser.takeFrom(request, "http://localhost");
        DEFAULT = request.build();
    }
}
