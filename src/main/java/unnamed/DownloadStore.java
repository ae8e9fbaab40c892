/*
 * Starts and tracks post downloads through WorkManager. download(DownloadInfo) picks a random UUID
 * as the download id, saves the info as JSON under that id with the key KEY_DOWNLOAD_INFO, and
 * only then enqueues a one-time DownloadWorker whose input carries the id; getDownloadInfo reads
 * that JSON back, so a worker can load its job by id. put and remove edit the same per-id store.
 */
package unnamed;

import android.content.Context;

import androidx.work.Data;

import com.fasterxml.jackson.databind.DeserializationFeature;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.UUID;

import kotlin.Pair;

import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo;
import ru.melronia.threads.downloader.main.App;
import ru.melronia.threads.downloader.services.download.worker.DownloadWorker;

public final class DownloadStore implements DownloadManager {

    public final WorkManager workManager;

    public final KeyValueStore dataStore;

    public final Context context;

    /**
     * App.instance must be set before construction, since the application context comes from it.
     */
    public DownloadStore() {
        App app = App.instance;
        this.context = app.getApplicationContext();
        WorkManager wm = WorkManager.Companion.getInstance(this.context);
        this.workManager = wm;
        this.dataStore = new KeyValueStore(this.context);
    }

    public final void download(DownloadInfo info) {
        Logger appLogger = Logger.defaultConfig.get();
        appLogger.appendLog("DownloadManagerImpl:download");

        appLogger.appendLog("DownloadManagerImpl:isAuthorized = false");
        UUID uuid = UUID.randomUUID();
        String downloadId = uuid.toString();
        downloadId.getClass();

        // Stored before enqueueWorker so the info already exists when the worker looks up the id.
        this.dataStore.putString(downloadId, "KEY_DOWNLOAD_INFO", CrashReporter.toJson(info));
        this.enqueueWorker(downloadId);
    }

    /**
     * Starts the download of the post that url (a shared text) links to.
     */
    public final void download(String url) {
        DownloadHelper.startDownload(this, url);
    }

    /**
     * Keeps the shared text in the settings, under the key MainActivity gets it by.
     */
    public final void savePrefs(String url) {
        PreferencesHolder.instance.get().store.putPreference(url, "KEY_SHARE_URL");
    }

    public final void enqueueWorker(String downloadId) {
        // The worker's input has exactly these two entries: the download id and a force-all flag
        // set to false.
        Pair[] pairs = new Pair[]{
            new Pair("KEY_DOWNLOAD_ID", downloadId),
            new Pair("KEY_FORCE_DOWNLOAD_ALL", false)
        };
        Data.Builder builder = new Data.Builder();

        for (int index = 0; index < 2; ++index) {
            Pair pair = pairs[index];
            builder.put((String) pair.getFirst(), pair.getSecond());
        }
        Data data = builder.build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DownloadWorker.class)
            .setInputData(data)
            .addTag(downloadId)
            .build();
        this.workManager.enqueue(request);
    }

    /**
     * Stores one value of download downloadId.
     */
    public final void put(String downloadId, String key, String value) {
        this.dataStore.putString(downloadId, key, value);
    }

    /**
     * Drops what is stored of download downloadId.
     */
    public final void remove(String downloadId) {
        this.dataStore.remove(downloadId);
    }

    public final DownloadInfo getDownloadInfo(String downloadId) {
        // getClass() makes a null id fail at once with NullPointerException.
        downloadId.getClass();
        String raw = this.dataStore.getString(downloadId, "KEY_DOWNLOAD_INFO");
        DownloadInfo downloadInfo;
        if (raw != null) {
            JsonConverter mapper = new JsonConverter();
            // Unknown properties are ignored, so stored JSON with fields DownloadInfo lacks still
            // parses.
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

            downloadInfo = mapper.readValue(DownloadInfo.class, raw);

        } else {
            // No stored entry, for example after remove, gives null.
            downloadInfo = null;
        }
        return downloadInfo;
    }
}
