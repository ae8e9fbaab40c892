package unnamed;

import java.util.Map;

/**
 * Supplies extra headers for requests.
 */
public interface HeadersProvider {
    /**
     * DEFAULT_CONFIG is built once from an empty new builder.
     */
    HeaderConfig DEFAULT_CONFIG = createDefaultConfig();

    static HeaderConfig createDefaultConfig() {
        HeaderConfigBuilder builder = new HeaderConfigBuilder();
        return new HeaderConfig(builder.entries);
    }

    Map getHeaders();
}
