/*
 * Holds a ConfigState in a final field as a BaseConfigWrapper subtype.
 */
package unnamed;

public final class ConfigWrapper extends BaseConfigWrapper {
    public final ConfigState config;

    public ConfigWrapper(ConfigState config) {
        this.config = config;
    }
}
