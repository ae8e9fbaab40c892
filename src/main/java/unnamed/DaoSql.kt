package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/** Binds args to the statement's parameters, in order. */
fun SQLiteStatement.bindAll(args: Array<out Any?>) = args.forEachIndexed { index, value ->
    when (value) {
        // SQLite numbers parameters from 1. Any Number binds as a whole number, so 2.7 binds as 2.
        null -> bindNull(index + 1)
        is String -> bindText(index + 1, value)
        is Boolean -> bindBoolean(index + 1, value)
        is Number -> bindLong(index + 1, value.toLong())
        else -> bindText(index + 1, value.toString())
    }
}

/** Runs one statement that changes rows, with its values as parameters; returns the last inserted row id. */
fun RoomDatabase.write(sql: String, vararg args: Any?): Long = performBlocking(this, false, true) { connection ->
    connection.prepare(sql).use { it.bindAll(args); it.step() }
    // Runs on the same connection and transaction as the write, so this is its new row id. A write
    // that inserts nothing returns an earlier insert's id, or 0.
    connection.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
}

/** The rows of a query, with its values as parameters, each read by row. */
fun <T> RoomDatabase.read(sql: String, vararg args: Any?, row: (SQLiteStatement) -> T): List<T> =
    performBlocking(this, true, false) { connection -> connection.query(sql, args, row) }

/**
 * Runs on the caller's connection. use closes the statement even when row throws.
 */
fun <T> SQLiteConnection.query(sql: String, args: Array<out Any?>, row: (SQLiteStatement) -> T): List<T> =
    prepare(sql).use { statement ->
        statement.bindAll(args)
        val rows = ArrayList<T>()
        while (statement.step()) rows.add(row(statement))
        rows
    }

/**
 * A NULL column comes back as null rather than as text.
 */
fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)
