/*
 * Defines and checks the on-disk schema of a Room database at version 2 with six entity tables.
 * Room calls createAllTables to build a new database, dropAllTables when it must rebuild,
 * onPreMigrate and onPostMigrate around migrations, onOpen when the database is opened, and
 * onValidateSchema to compare the live tables with the expected ones. The hash that
 * createAllTables stores must equal the first hash passed to the superclass, because Room compares
 * the two to detect a schema that changed without a version bump. Only Download declares foreign
 * keys; the other tables link to each other through plain id columns.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import ru.melronia.threads.downloader.core.data.database.AppDatabase_Impl;

public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Generated database object; onOpen uses it to start the invalidation tracker on the opened
     * connection.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl appDatabase_Impl) {
        // Schema version 2 and two identity hashes; the first literal is also written into
        // room_master_table by createAllTables, and both copies must stay equal.
        super(2, "51ae9ad37daca272076b79ec05b9a250", "6a6d7a698295adb25366332ba4f37237");
        this.database = appDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void createAllTables(SQLiteConnection connection) {
        // Post only stores ids of a PostInfo row and a DownloadPostInfo row; with no REFERENCES
        // clause here, SQLite does not check that those rows exist.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Post` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postInfoId` INTEGER NOT NULL, `downloadPostInfoId` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postId` INTEGER NOT NULL, `threadsId` TEXT NOT NULL, `url` TEXT NOT NULL, `uri` TEXT, `path` TEXT, `type` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `downloadError` TEXT, `throwable` TEXT, `position` INTEGER NOT NULL)");
        // The composite index serves lookups by postId alone or by postId and threadsId together;
        // it is not unique, so the same threadsId may appear twice for one post.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Media_postId_threadsId` ON `Media` (`postId`, `threadsId`)");
        // Download names DownloadInfo, PostInfo and Post before they are created; SQLite accepts
        // this because foreign keys are resolved only when rows change. ON DELETE SET NULL keeps a
        // Download row when its parent is deleted and clears the reference, but only while
        // foreign_keys is on (see onOpen).
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `downloadId` TEXT NOT NULL, `dateCreated` INTEGER NOT NULL, `downloadInfoId` INTEGER, `postInfoId` INTEGER, `postId` INTEGER, FOREIGN KEY(`downloadInfoId`) REFERENCES `DownloadInfo`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`postInfoId`) REFERENCES `PostInfo`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`postId`) REFERENCES `Post`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        // SQLite treats NULLs as distinct in a unique index, so two rows holding (5, NULL, NULL)
        // do not conflict; a row is rejected only when all three ids are set and equal to another
        // row's.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Download_downloadInfoId_postInfoId_postId` ON `Download` (`downloadInfoId`, `postInfoId`, `postId`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DownloadInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workerId` TEXT NOT NULL, `downloadId` TEXT NOT NULL, `error` TEXT, `throwable` TEXT, `isDownloading` INTEGER NOT NULL, `isErrorShowed` INTEGER NOT NULL, `isErrorViewed` INTEGER NOT NULL, `isNeedAskOrChooseMedia` INTEGER NOT NULL, `isAlreadyDownloadMedia` INTEGER NOT NULL)");
        // DEFAULT 0 on progress must match the default "0" that onValidateSchema expects, or
        // validation fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DownloadPostInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadId` TEXT NOT NULL, `workerId` TEXT NOT NULL, `countMedia` INTEGER NOT NULL, `countDownloadedMedia` INTEGER NOT NULL, `progress` INTEGER NOT NULL DEFAULT 0, `isDownloading` INTEGER NOT NULL, `isErrorShowed` INTEGER NOT NULL, `isErrorViewed` INTEGER NOT NULL, `error` TEXT, `throwable` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PostInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `username` TEXT NOT NULL, `caption` TEXT NOT NULL, `thumbnailPath` TEXT, `type` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 combined with INSERT OR REPLACE keeps a single hash row and overwrites
        // any earlier one.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '51ae9ad37daca272076b79ec05b9a250')");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void dropAllTables(SQLiteConnection connection) {
        // Only the six entity tables are dropped, and their indexes go with them;
        // room_master_table remains, and the INSERT OR REPLACE in createAllTables overwrites its
        // row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Post`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Media`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Download`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DownloadInfo`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DownloadPostInfo`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PostInfo`");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onOpen(SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        int stability = AppDatabase_Impl.STABILITY;
        AppDatabase_Impl appDatabase_Impl = this.database;
        // Starts change tracking on this connection so that observers of the tables can be told
        // about writes.
        appDatabase_Impl.initInvalidationTracker(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPreMigrate(SQLiteConnection connection) {
        // Removes full-text-search sync triggers before migration steps run; createAllTables
        // declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Checks each table in turn. It rebuilds the expected shape in memory, loads the live
        // shape with TableInfo.read, and returns at the first mismatch with both shapes in the
        // message, so later tables are not examined.
        HashMap hashMap = new HashMap(3);
        // Column arguments are name, declared type, not-null flag, position in the primary key (1
        // for id, 0 for any column outside it) and default value.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("postInfoId", new TableInfo.Column("postInfoId", "INTEGER", true, 0, null, 1));
        hashMap.put("downloadPostInfoId", new TableInfo.Column("downloadPostInfoId", "INTEGER", true, 0, null, 1));
        // Post has no foreign keys and no indexes, hence the two empty sets.
        TableInfo tableInfo = new TableInfo("Post", hashMap, new HashSet(0), new HashSet(0));
        TableInfo found = TableInfo.read(connection, "Post");
        if (!tableInfo.equals(found)) {
            return new RoomOpenDelegate.ValidationResult(false, "Post(ru.melronia.threads.downloader.core.data.database.entity.Post).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        HashMap hashMap2 = new HashMap(12);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, 1));
        hashMap2.put("threadsId", new TableInfo.Column("threadsId", "TEXT", true, 0, null, 1));
        hashMap2.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        // uri and path pass false for not-null to match the nullable TEXT columns in
        // createAllTables; changing only one side makes validation fail.
        hashMap2.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, 1));
        hashMap2.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        hashMap2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashMap2.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        hashMap2.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        hashMap2.put("downloadError", new TableInfo.Column("downloadError", "TEXT", false, 0, null, 1));
        hashMap2.put("throwable", new TableInfo.Column("throwable", "TEXT", false, 0, null, 1));
        hashMap2.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(1);
        // Index arguments are name, unique flag, columns and their sort orders; false matches the
        // plain CREATE INDEX.
        hashSet2.add(new TableInfo.Index("index_Media_postId_threadsId", false, Arrays.asList("postId", "threadsId"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo2 = new TableInfo("Media", hashMap2, hashSet, hashSet2);
        TableInfo found2 = TableInfo.read(connection, "Media");
        if (!tableInfo2.equals(found2)) {
            return new RoomOpenDelegate.ValidationResult(false, "Media(ru.melronia.threads.downloader.core.data.database.entity.Media).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
        }
        HashMap hashMap3 = new HashMap(7);
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        hashMap3.put("downloadId", new TableInfo.Column("downloadId", "TEXT", true, 0, null, 1));
        hashMap3.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, 1));
        hashMap3.put("downloadInfoId", new TableInfo.Column("downloadInfoId", "INTEGER", false, 0, null, 1));
        hashMap3.put("postInfoId", new TableInfo.Column("postInfoId", "INTEGER", false, 0, null, 1));
        hashMap3.put("postId", new TableInfo.Column("postId", "INTEGER", false, 0, null, 1));
        HashSet hashSet3 = new HashSet(3);
        // ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child columns
        // and parent columns; each of the three must match its FOREIGN KEY clause in
        // createAllTables.
        hashSet3.add(new TableInfo.ForeignKey("DownloadInfo", "SET NULL", "NO ACTION", Arrays.asList("downloadInfoId"), Arrays.asList("id")));
        hashSet3.add(new TableInfo.ForeignKey("PostInfo", "SET NULL", "NO ACTION", Arrays.asList("postInfoId"), Arrays.asList("id")));
        hashSet3.add(new TableInfo.ForeignKey("Post", "SET NULL", "NO ACTION", Arrays.asList("postId"), Arrays.asList("id")));
        HashSet hashSet4 = new HashSet(1);
        // true matches the CREATE UNIQUE INDEX on Download.
        hashSet4.add(new TableInfo.Index("index_Download_downloadInfoId_postInfoId_postId", true, Arrays.asList("downloadInfoId", "postInfoId", "postId"), Arrays.asList("ASC", "ASC", "ASC")));
        TableInfo tableInfo3 = new TableInfo("Download", hashMap3, hashSet3, hashSet4);
        TableInfo found3 = TableInfo.read(connection, "Download");
        if (!tableInfo3.equals(found3)) {
            return new RoomOpenDelegate.ValidationResult(false, "Download(ru.melronia.threads.downloader.core.data.database.entity.Download).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
        }
        HashMap hashMap4 = new HashMap(10);
        hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap4.put("workerId", new TableInfo.Column("workerId", "TEXT", true, 0, null, 1));
        hashMap4.put("downloadId", new TableInfo.Column("downloadId", "TEXT", true, 0, null, 1));
        hashMap4.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, 1));
        hashMap4.put("throwable", new TableInfo.Column("throwable", "TEXT", false, 0, null, 1));
        hashMap4.put("isDownloading", new TableInfo.Column("isDownloading", "INTEGER", true, 0, null, 1));
        hashMap4.put("isErrorShowed", new TableInfo.Column("isErrorShowed", "INTEGER", true, 0, null, 1));
        hashMap4.put("isErrorViewed", new TableInfo.Column("isErrorViewed", "INTEGER", true, 0, null, 1));
        hashMap4.put("isNeedAskOrChooseMedia", new TableInfo.Column("isNeedAskOrChooseMedia", "INTEGER", true, 0, null, 1));
        hashMap4.put("isAlreadyDownloadMedia", new TableInfo.Column("isAlreadyDownloadMedia", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo4 = new TableInfo("DownloadInfo", hashMap4, new HashSet(0), new HashSet(0));
        TableInfo found4 = TableInfo.read(connection, "DownloadInfo");
        if (!tableInfo4.equals(found4)) {
            return new RoomOpenDelegate.ValidationResult(false, "DownloadInfo(ru.melronia.threads.downloader.core.data.database.entity.DownloadInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + found4);
        }
        HashMap hashMap5 = new HashMap(11);
        hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap5.put("downloadId", new TableInfo.Column("downloadId", "TEXT", true, 0, null, 1));
        hashMap5.put("workerId", new TableInfo.Column("workerId", "TEXT", true, 0, null, 1));
        hashMap5.put("countMedia", new TableInfo.Column("countMedia", "INTEGER", true, 0, null, 1));
        hashMap5.put("countDownloadedMedia", new TableInfo.Column("countDownloadedMedia", "INTEGER", true, 0, null, 1));
        // The only column with a default: the string "0" mirrors DEFAULT 0 in the DDL.
        hashMap5.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, "0", 1));
        hashMap5.put("isDownloading", new TableInfo.Column("isDownloading", "INTEGER", true, 0, null, 1));
        hashMap5.put("isErrorShowed", new TableInfo.Column("isErrorShowed", "INTEGER", true, 0, null, 1));
        hashMap5.put("isErrorViewed", new TableInfo.Column("isErrorViewed", "INTEGER", true, 0, null, 1));
        hashMap5.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, 1));
        hashMap5.put("throwable", new TableInfo.Column("throwable", "TEXT", false, 0, null, 1));
        TableInfo tableInfo5 = new TableInfo("DownloadPostInfo", hashMap5, new HashSet(0), new HashSet(0));
        TableInfo found5 = TableInfo.read(connection, "DownloadPostInfo");
        if (!tableInfo5.equals(found5)) {
            return new RoomOpenDelegate.ValidationResult(false, "DownloadPostInfo(ru.melronia.threads.downloader.core.data.database.entity.DownloadPostInfo).\n Expected:\n" + tableInfo5 + "\n Found:\n" + found5);
        }
        HashMap hashMap6 = new HashMap(6);
        hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap6.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        hashMap6.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        hashMap6.put("caption", new TableInfo.Column("caption", "TEXT", true, 0, null, 1));
        hashMap6.put("thumbnailPath", new TableInfo.Column("thumbnailPath", "TEXT", false, 0, null, 1));
        hashMap6.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        TableInfo tableInfo6 = new TableInfo("PostInfo", hashMap6, new HashSet(0), new HashSet(0));
        TableInfo found6 = TableInfo.read(connection, "PostInfo");
        if (!tableInfo6.equals(found6)) {
            return new RoomOpenDelegate.ValidationResult(false, "PostInfo(ru.melronia.threads.downloader.core.data.database.entity.PostInfo).\n Expected:\n" + tableInfo6 + "\n Found:\n" + found6);
        }
        // Reached only when all six tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
