/*
 * Holds the HTTP client engine chosen once at class load and builds configured clients on top of
 * it. The static block looks for an engine container in a fixed one-element list and fails class
 * initialization with an error message when none is found, so createClient only runs after that
 * check passed.
 */
package unnamed;

import io.ktor.client.engine.android.AndroidEngineContainer;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public abstract class EngineHolder {

    public static final HttpEngine engine;

    public static final AdRequestSource createClient(final Function1 block) {
        engine.getClass();
        SubscriptionRegistry builder = new SubscriptionRegistry();
        // The caller's block configures the builder first; its cache callback then fills engine
        // settings that start with ActionDispatcher presets 2 and 3.
        block.invoke(builder);
        EngineSettings settings = new EngineSettings();
        settings.sslManager = new ActionDispatcher(2);
        settings.requestConfig = new ActionDispatcher(3);
        builder.cache.invoke(settings);
        ClientConfig cfg = new ClientConfig(settings);
        AdRequestSource client = new AdRequestSource(cfg, builder);
        SuspendingJobImpl job = client.context.get(JobKey.key);
        job.getClass();
        ((Job) job).i(new LambdaDispatcher(cfg, 24));

        return client;
    }

    static {
        Iterator services;
        try {
            services = Arrays.asList(new HttpEngineContainer[]{new AndroidEngineContainer()}).iterator();
        } catch (Throwable e) {
            // Any failure building the container list surfaces as a ServiceConfigurationError
            // carrying the caught message.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        services.getClass();
        HttpEngineContainer engineContainer = (HttpEngineContainer) SequenceUtils.firstOrNull(SequenceUtils.asSequence(services));
        if (engineContainer != null) {
            engine = HttpEngine.instance;
        } else {
            Assertions.throwIllegalStateMessage("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html");
            throw null;
        }
    }
}
