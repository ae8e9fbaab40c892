/*
 * Fills an SDK dependency registry when accept is called. The three values captured at
 * construction are exposed through factories that ignore their container argument. The remaining
 * entries go to CoreProvider or BoundProvider instances, each chosen by an integer argument.
 */
package unnamed;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.appconfigcheck.AppConfigChecker;
import com.smaato.sdk.core.appconfigcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.util.appbackground.AppBackgroundDetector;
import com.smaato.sdk.core.util.fi.Consumer;

public final class SdkRegistryInitializer implements Consumer<DiRegistry> {

    public final boolean httpsOnly;
    public final boolean loggingEnabled;
    public final Application application;
    public final ExpectedManifestEntries expectedManifestEntries;

    public SdkRegistryInitializer(final boolean httpsOnly,
                           final boolean loggingEnabled,
                           final Application application,
                           final ExpectedManifestEntries expectedManifestEntries) {
        this.httpsOnly = httpsOnly;
        this.loggingEnabled = loggingEnabled;
        this.application = application;
        this.expectedManifestEntries = expectedManifestEntries;
    }

    @Override
    public final void accept(final DiRegistry registry) {
        // The two Boolean entries share a type and differ only by name, so a lookup must give both
        // the matching name and Boolean.class to get the intended flag.
        registry.registerFactory("https_only", Boolean.class, diContainer -> httpsOnly);
        registry.registerFactory("name_is_logging_enabled", Boolean.class, diContainer -> loggingEnabled);
        registry.registerFactory(Application.class, diContainer -> application);
        registry.registerFactory("SOMA_API_URL", String.class, new CoreProvider(24));
        registry.registerSingletonFactory(AppMetaData.class, new CoreProvider(25));
        registry.registerSingletonFactory(SdkConfigHintBuilder.class, new CoreProvider(26));
        // Only this provider gets a constructor value, the expected manifest entries, alongside
        // its integer.
        registry.registerSingletonFactory(AppConfigChecker.class, new BoundProvider(expectedManifestEntries, 5));
        registry.registerSingletonFactory(AppBackgroundDetector.class, new CoreProvider(27));
        registry.registerSingletonFactory(HeaderUtils.class, new CoreProvider(28));
        registry.registerSingletonFactory(SdkConfiguration.class, new CoreProvider(23));
    }
}
