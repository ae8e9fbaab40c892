/*
 * Keeps the database, settings stores, file-system helper, notifier and scope that storage
 * decisions need, and builds display paths for saved media. The static path builders only
 * concatenate strings. The storage check blocks its caller until a coroutine on the background
 * dispatcher returns a Boolean.
 */
package unnamed;

import android.os.Environment;

import ru.melronia.threads.downloader.core.data.database.AppDatabase;

public final class PathResolver extends TlsVersionParser {
    public final AppDatabase database;
    public final DispatchHolder notifier;
    public final MediaPrefsReader settingsStore;
    public final PreferencesHolder scope;
    public final FileSettings preferences;
    public final FileSystemHelper fileSystemHelper;

    public PathResolver(PreferencesHolder scope, AppDatabase database, FileSettings preferences, FileSystemHelper fileSystemHelper, DispatchHolder notifier, MediaPrefsReader settingsStore) {
        super(0);
        this.scope = scope;
        this.database = database;
        this.preferences = preferences;
        this.fileSystemHelper = fileSystemHelper;
        this.notifier = notifier;
        this.settingsStore = settingsStore;
    }

    /**
     * With the platform's Pictures directory name, this yields Phone/Pictures/ followed by the
     * fixed folder segment.
     */
    public static String getPicturesPath() {
        String directory = Environment.DIRECTORY_PICTURES;
        return "Phone/" + directory + "/Tget";
    }

    public static String getMoviesPath() {
        String directory = Environment.DIRECTORY_MOVIES;
        return "Phone/" + directory + "/Tget";
    }

    public final boolean isStorageAvailable() {
        return ((Boolean) BlockingRunner.runBlocking(DispatcherProvider.background, new IsStorageAllowedCoroutine(this, null, 5))).booleanValue();
    }
}
