package unnamed

import ru.melronia.threads.downloader.core.data.database.AppDatabase

/**
 * Gives the app's database.
 */
class DatabaseHolder(val database: AppDatabase)
