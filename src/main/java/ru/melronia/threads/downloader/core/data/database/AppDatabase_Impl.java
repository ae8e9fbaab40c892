/*
 * Backs the app's Room database: Room opens it through the delegate from createOpenDelegate,
 * brings a version 1 file to version 2 with the single migration from createAutoMigrations, and
 * watches and clears the six tables in TABLES. The four DAOs are built on first access, each
 * handed this database; mediaDao yields a DownloadDao and downloadDao a DownloadDatabase.
 */
package ru.melronia.threads.downloader.core.data.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.DownloadDao;
import unnamed.DownloadDatabase;
import unnamed.DownloadInfoDao;
import unnamed.PostInfoDao;

/**
 * The Room implementation of AppDatabase: its tables (AppDatabaseOpenDelegate), the 1 to 2
 * migration and one instance of each DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public static final int STABILITY = 0;

    /**
     * The one list of table names that both change tracking and clearAllTables use, so a new table
     * must be added here to be watched and cleared.
     */
    private static final String[] TABLES = {"Post", "Media", "Download", "DownloadInfo", "DownloadPostInfo", "PostInfo"};

    /**
     * Each DAO is created on the first call of its accessor and reused after that; kotlin's lazy
     * locks by default, so threads racing on the first call still share one instance.
     */
    private final Lazy<DownloadDao> mediaDao = LazyKt.lazy(() -> new DownloadDao(this));
    private final Lazy<PostInfoDao> postDao = LazyKt.lazy(() -> new PostInfoDao(this));
    private final Lazy<DownloadInfoDao> downloadInfoDao = LazyKt.lazy(() -> new DownloadInfoDao(this));
    private final Lazy<DownloadDatabase> downloadDao = LazyKt.lazy(() -> new DownloadDatabase(this));

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new AppDatabaseOpenDelegate(this);
    }

    /** Lets the open delegate start change tracking on each connection it opens. */
    public void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // With both maps empty, no table stands in for another, so tracking covers exactly the
        // names in TABLES.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        performClear(true, TABLES);
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        // No DAO needs a type converter.
        return new HashMap<>();
    }

    /**
     * No spec class is required, so the specs map given to createAutoMigrations is never read.
     */
    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new HashSet<>();
    }

    /**
     * Version 2 added DownloadPostInfo.progress, the one column with a default.
     */
    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> specs) {
        List<Migration> migrations = new ArrayList<>();
        migrations.add(new Migration(1, 2) {
            @Override
            public void migrate(SQLiteConnection connection) {
                // SQLite refuses to add a NOT NULL column without a non-null default, and DEFAULT
                // 0 also fills the rows already there.
                SQLite.execSQL(connection, "ALTER TABLE `DownloadPostInfo` ADD COLUMN `progress` INTEGER NOT NULL DEFAULT 0");
            }
        });
        return migrations;
    }

    @Override
    public DownloadDao mediaDao() {
        return mediaDao.getValue();
    }

    @Override
    public PostInfoDao postDao() {
        return postDao.getValue();
    }

    @Override
    public DownloadInfoDao downloadInfoDao() {
        return downloadInfoDao.getValue();
    }

    @Override
    public DownloadDatabase downloadDao() {
        return downloadDao.getValue();
    }
}
