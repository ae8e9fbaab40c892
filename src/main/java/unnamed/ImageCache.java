/*
 * Builds one set of shared image-loading parts in its constructor: a coroutine context, an
 * environment, six fetchers, a cache, a request queue and a session pool. createSession and
 * createLoader each build a new object per id that reuses the shared cache, and sessions also
 * reuse the context and pool. All fields are final, so every object created this way shares the
 * same instances.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ImageCache {

    public final CoroutineContext coroutineContext;

    public final CacheEnvironment environment;

    public final Fetcher firstProvider;
    public final Fetcher secondProvider;
    public final Fetcher thirdProvider;
    public final Fetcher fourthProvider;
    public final Fetcher fifthProvider;
    public final Fetcher sixthProvider;

    public final PermissionHelper cache;

    public final SessionPool sessionPool;
    public final AdLoadListener requestQueue;

    public ImageCache() {

        // A new job combined with the default dispatcher, so coroutines launched on it share one
        // job.
        this.coroutineContext = RetrofitUtils.combine(JobFactory.create(), ColorDispatchers.DEFAULT.asContext());

        this.environment = new CacheEnvironment();

        // Three fetchers take an ImageCacheSupplier that holds this before the constructor
        // finishes, with selectors 2, 0 and 1; fields assigned later, such as cache and
        // sessionPool, are still null if read while the constructor runs.
        this.firstProvider = new Fetcher(new ImageCacheSupplier(this, 2));
        this.secondProvider = new Fetcher(ProviderSources.SECOND_PROVIDER);
        this.thirdProvider = new Fetcher(ProviderSources.THIRD_PROVIDER);
        this.fourthProvider = new Fetcher(new ImageCacheSupplier(this, 0));
        this.fifthProvider = new Fetcher(ProviderSources.FIFTH_PROVIDER);
        this.sixthProvider = new Fetcher(new ImageCacheSupplier(this, 1));

        this.cache = new PermissionHelper(20);

        // Queue and pool are both sized from the environment's capacity together with 7.
        this.requestQueue = new AdLoadListener(new PoolFactory(new PoolSizeProvider(environment.settings.capacity, 7)), 9);

        int capacity = environment.settings.capacity;
        this.sessionPool = new SessionPool(new PoolSizeProvider(capacity, 7));
    }

    public final DownloadDatabase createSession(Integer sessionId) {
        BackgroundConfig config = new BackgroundConfig(sessionId);
        SessionFactory factory = new SessionFactory(config);

        PermissionHelper cache = this.cache;
        CoroutineContext ctx = coroutineContext;
        SessionPool pool = sessionPool;

        // Each session gets its own factory for the given id but the pool, cache and context
        // shared by every session.
        return new DownloadDatabase(ctx, pool, factory, cache);
    }

    public final DispatchHolder createLoader(Integer reqId) {
        CacheEnvironment env = environment;

        // Loader options and capacity are read from the environment on each call, so every loader
        // is built from the same settings.
        RequestLoader downloader = new RequestLoader(reqId, env.settings.capacity, env.loaderOptions.firstOption, env.loaderOptions.secondOption);
        PermissionHelper cache = this.cache;

        return new DispatchHolder(downloader, cache);
    }
}
