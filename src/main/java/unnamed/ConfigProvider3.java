/*
 * Builds a DownloadDao from the config given at construction, paired with ServiceListener.DEFAULT,
 * and throws at once if that config is null.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ConfigProvider3 extends ConfigProvider {
    public final ProviderConfig config;

    @Override
    public final DownloadDao build() {
        ProviderConfig config = Preconditions.checkNotNull(this.config, "config");
        Preconditions.checkState(config != null, "config is not set");
        return new DownloadDao(ServiceListener.DEFAULT, config);
    }

    public ConfigProvider3(ProviderConfig config) {
        this.config = config;
    }
}
