/*
 * Room database with six entity tables at schema version 2, where Room generates the upgrade from
 * version 1. The companion builds a single instance named "threads_downloader_database" from the
 * application context when AppDatabase's companion is first initialised, so App.instance must
 * already be set. Callers get DAOs through the four abstract accessors.
 */
package ru.melronia.threads.downloader.core.data.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import ru.melronia.threads.downloader.main.App
import unnamed.DownloadDao
import unnamed.DownloadDatabase
import unnamed.DownloadEntity
import unnamed.DownloadInfoDao
import unnamed.DownloadInfoEntity
import unnamed.DownloadRecord
import unnamed.MediaSettings
import unnamed.MediaStats
import unnamed.PostInfoDao
import unnamed.PostInfoEntity

/**
 * Raising version needs a matching migration entry here, or Room cannot open databases created at
 * the older version.
 */
@Database(
    entities = [
        MediaStats::class,
        DownloadRecord::class,
        DownloadEntity::class,
        DownloadInfoEntity::class,
        MediaSettings::class,
        PostInfoEntity::class
    ],
    version = 2,
    autoMigrations = [ AutoMigration(from = 1, to = 2) ]
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun mediaDao(): DownloadDao
    abstract fun postDao(): PostInfoDao
    abstract fun downloadInfoDao(): DownloadInfoDao
    abstract fun downloadDao(): DownloadDatabase

    companion object {
        val database = Room.databaseBuilder(
            App.instance.applicationContext,
            AppDatabase::class.java,
            "threads_downloader_database"
        ).build()
    }
}
