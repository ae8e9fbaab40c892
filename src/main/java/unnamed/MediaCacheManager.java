/*
 * Watches free space on the device data directory and warns registered listeners when it runs low.
 * The constructor fixes a ten-second check interval, a minimum free fraction of 0.1, and a Fetcher
 * over a CleanupTask. trimCache reads the storage info and, when the free fraction is below that
 * minimum, goes through the listeners. Each listener whose refresh settings are enabled logs a
 * low-storage message and launches a ValueSetter coroutine in its handle's scope.
 */
package unnamed;

import android.os.Environment;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlinx.coroutines.CoroutineScope;

public final class MediaCacheManager {

    public final Fetcher fetcher;

    public final long checkInterval;

    public final FileStorage fileStorage;

    /**
     * Copy-on-write, so listeners can be added or removed while trimCache iterates without a
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArraySet listeners;

    public final double minFreeRatio;

    public MediaCacheManager() {
        Schedulers scheduler = Schedulers.DEFAULT;
        int defaultValue = DateParser.DEFAULT_VALUE;

        long interval = CrashReporter.toDuration(10, DurationUnitType.SECONDS);

        FileStorage storage = new FileStorage(Objects.requireNonNull(Environment.getDataDirectory()));

        this.checkInterval = interval;
        this.fileStorage = storage;
        this.listeners = new CopyOnWriteArraySet<>();
        CleanupTask cleanupTask = new CleanupTask(scheduler, 9);
        this.fetcher = new Fetcher(cleanupTask);
        // 0.1 already lies between 0 and 1, so the coercion leaves it at 0.1.
        this.minFreeRatio = EventBus.coerceIn(0.1, 0.0, 1.0);
    }

    public final void trimCache() {
        FileStorage storage = this.fileStorage;
        // A null info skips the check entirely, and no listener is notified.
        FileInfo fileInfo = storage.getInfo();

        // Notify listeners only when the free space share drops below the threshold
        if (fileInfo != null && fileInfo.freeFraction < this.minFreeRatio) {
            for (CacheListener listener : (CopyOnWriteArraySet<CacheListener>) this.listeners) {
                listener.getClass();
                StreamHandle handle = listener.handle;
                RefreshRequest request = handle.refreshRequest;

                // A listener with disabled settings is passed over without logging or launching
                // anything.
                if (request.settings.enabled) {
                    handle.logger.log("MediaFileCacheManager", LogMessages.STORAGE_LOW);

                    ValueSetter setter = new ValueSetter(handle, request, null, 0);

                    CoroutineLauncher.launch((CoroutineScope) handle.scope.getValue(), null, null, setter, 3);
                }
            }
        }
    }
}
