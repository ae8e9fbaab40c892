/*
 * Holds the app's context and settings and a set of services, each behind a Fetcher wrapping a
 * factory. Three fetchers use an IndexedFactory alone. The rest use an ApiServiceFactory given
 * this locator and an index, so they can reach the locator when invoked. The constructor only
 * wires factories to fetchers. getConfig, getDatabase and getRepository read values through
 * getValue and cast them.
 */
package unnamed;

import android.content.Context;

import ru.melronia.threads.downloader.core.data.database.AppDatabase;

public final class ServiceLocator {
    /**
     * The app's settings, shared by the activities; read when the class is first used, after
     * App.onCreate.
     */
    public static final PreferencesHolder prefs = PreferencesHolder.instance.get();

    public final Context context;
    public final Delegate settings;
    public final Fetcher configLazy;
    public final Fetcher fileStoreLazy;
    public final Fetcher cacheLazy;
    public final Fetcher apiLazy;
    public final Fetcher networkLazy;
    public final Fetcher databaseLazy;
    public final Fetcher prefsLazy;
    public final Fetcher dispatcherLazy;
    public final Fetcher repositoryLazy;
    public final Fetcher mapperLazy;
    public final Fetcher clientLazy;
    public final Fetcher storageLazy;
    public final Fetcher parserLazy;
    public final Fetcher converterLazy;
    public final Fetcher notifierLazy;
    public final Fetcher workerLazy;


    public ServiceLocator(Context context, AppSettings appSettings) {
        // context and appSettings must be non-null.
        context.getClass();
        appSettings.getClass();
        this.context = context;
        this.settings = appSettings;
        // The index given to each factory selects what it produces, and the accessor's cast must
        // match it; changing an index changes which object a fetcher yields.
        IndexedFactory configFactory = new IndexedFactory(18);
        this.configLazy = new Fetcher(configFactory);
        IndexedFactory fileStoreFactory = new IndexedFactory(19);
        this.fileStoreLazy = new Fetcher(fileStoreFactory);
        IndexedFactory cacheFactory = new IndexedFactory(20);
        this.cacheLazy = new Fetcher(cacheFactory);
        // apiLazy uses index 12, while the following fetchers use 0 to 11 in field order.
        ApiServiceFactory apiFactory = new ApiServiceFactory(this, 12);
        this.apiLazy = new Fetcher(apiFactory);
        ApiServiceFactory networkFactory = new ApiServiceFactory(this, 0);
        this.networkLazy = new Fetcher(networkFactory);
        ApiServiceFactory databaseFactory = new ApiServiceFactory(this, 1);
        this.databaseLazy = new Fetcher(databaseFactory);
        ApiServiceFactory prefsFactory = new ApiServiceFactory(this, 2);
        this.prefsLazy = new Fetcher(prefsFactory);
        ApiServiceFactory dispatcherFactory = new ApiServiceFactory(this, 3);
        this.dispatcherLazy = new Fetcher(dispatcherFactory);
        ApiServiceFactory repositoryFactory = new ApiServiceFactory(this, 4);
        this.repositoryLazy = new Fetcher(repositoryFactory);
        ApiServiceFactory mapperFactory = new ApiServiceFactory(this, 5);
        this.mapperLazy = new Fetcher(mapperFactory);
        ApiServiceFactory clientFactory = new ApiServiceFactory(this, 6);
        this.clientLazy = new Fetcher(clientFactory);
        ApiServiceFactory storageFactory = new ApiServiceFactory(this, 7);
        this.storageLazy = new Fetcher(storageFactory);
        ApiServiceFactory parserFactory = new ApiServiceFactory(this, 8);
        this.parserLazy = new Fetcher(parserFactory);
        ApiServiceFactory converterFactory = new ApiServiceFactory(this, 9);
        this.converterLazy = new Fetcher(converterFactory);
        ApiServiceFactory notifierFactory = new ApiServiceFactory(this, 10);
        this.notifierLazy = new Fetcher(notifierFactory);
        ApiServiceFactory workerFactory = new ApiServiceFactory(this, 11);
        this.workerLazy = new Fetcher(workerFactory);
    }

    public final AppConfig getConfig() {
        return (AppConfig) this.configLazy.getValue();
    }

    public final AppDatabase getDatabase() {
        return (AppDatabase) this.databaseLazy.getValue();
    }

    /**
     * The value from repositoryLazy is cast to ErrorReporterProvider.
     */
    public final ErrorReporterProvider getRepository() {
        return (ErrorReporterProvider) this.repositoryLazy.getValue();
    }
}
