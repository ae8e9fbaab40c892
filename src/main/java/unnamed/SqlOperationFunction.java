/*
 * Packs many single-argument database operations into one Function1; operationId picks the
 * operation, and all of them share one String argument. invoke casts its input to the type the
 * chosen case needs. It then either hands the argument and the input to a static helper in the
 * WorkManager, Room or StatusRunnable code, or runs inline SQL against the Download, DownloadInfo
 * and Media tables. Case 15 is the exception and works on plain strings. Each inline SQL case
 * prepares one statement, binds the argument, steps it and closes it in a finally block.
 */
package unnamed;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.utils.StatusRunnable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SqlOperationFunction implements Function1 {

    /**
     * The only parameter of every operation. It may be null, and the inline SQL cases then bind it
     * as SQL NULL.
     */
    public final String argument;
    /**
     * Selects the operation in invoke and stays fixed for the life of the object.
     */
    public final int operationId;

    /**
     * The holder is not stored. This constructor always builds operation 10, the Media lookup by
     * threadsId.
     */
    public SqlOperationFunction(final DispatchHolder holder, final String argument) {
        this.operationId = 10;
        this.argument = argument;
    }

    public SqlOperationFunction(final String argument, final int operationId) {
        this.operationId = operationId;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        // The type of o must match the chosen case: String for 15, WorkDatabase for 13 and 14,
        // SupportSQLiteDatabase for 0, and SQLiteConnection otherwise. A mismatch throws
        // ClassCastException. Ids outside 0 to 28, negative ones included, fall through to
        // default.
        switch (this.operationId) {
            case 28: {
                // Cases 16 to 28 pass the argument and the connection straight to generated DAO
                // helpers and return their results unchanged.
                return WorkSpecDao_Impl.r(this.argument, (SQLiteConnection) o);
            }
            case 27: {
                return WorkSpecDao_Impl.T(this.argument, (SQLiteConnection) o);
            }
            case 26: {
                return WorkSpecDao_Impl.U(this.argument, (SQLiteConnection) o);
            }
            case 25: {
                return WorkSpecDao_Impl.j(this.argument, (SQLiteConnection) o);
            }
            case 24: {
                return WorkSpecDao_Impl.p(this.argument, (SQLiteConnection) o);
            }
            case 23: {
                return WorkSpecDao_Impl.e(this.argument, (SQLiteConnection) o);
            }
            case 22: {
                return WorkSpecDao_Impl.F(this.argument, (SQLiteConnection) o);
            }
            case 21: {
                return WorkSpecDao_Impl.O(this.argument, (SQLiteConnection) o);
            }
            case 20: {
                return WorkProgressDao_Impl.a(this.argument, (SQLiteConnection) o);
            }
            case 19: {
                return WorkProgressDao_Impl.b(this.argument, (SQLiteConnection) o);
            }
            case 18: {
                return WorkNameDao_Impl.a(this.argument, (SQLiteConnection) o);
            }
            case 17: {
                return WorkNameDao_Impl.b(this.argument, (SQLiteConnection) o);
            }
            case 16: {
                return SystemIdInfoDao_Impl.b(this.argument, (SQLiteConnection) o);
            }
            case 15: {
                // Keeps the longer of two matching strings, otherwise appends
                String result = this.argument;
                // A worked example with argument "ab": if s passes StringChecks.matches and has
                // length 3, the result is s; if s passes but has length 1, the result stays "ab";
                // if s fails, the result is "ab" followed by s. When the lengths are equal, s
                // wins.
                final String s = (String) o;
                if (StringChecks.matches(s)) {
                    if (s.length() >= result.length()) {
                        result = s;
                    }
                }
                else {
                    result = result.concat(s);
                }
                return result;
            }
            case 14: {
                // Cases 13 and 14 take the WorkDatabase itself rather than a connection.
                return StatusRunnable.b(this.argument, (WorkDatabase) o);
            }
            case 13: {
                return StatusRunnable.a(this.argument, (WorkDatabase) o);
            }
            case 12: {
                return PreferenceDao_Impl.a(this.argument, (SQLiteConnection) o);
            }
            case 11: {
                return PreferenceDao_Impl.b(this.argument, (SQLiteConnection) o);
            }
            case 10: {
                final SQLiteConnection connection = (SQLiteConnection) o;
                // Returns every Media row whose threadsId equals the argument, as DownloadRecord
                // objects, in the order the statement steps through them.
                final SQLiteStatement statement = connection.prepare("SELECT * FROM Media WHERE threadsId = ?");
                try {
                    // A null argument binds SQL NULL, and threadsId = NULL is never true in SQL.
                    // So a null argument gives an empty list, not the rows whose threadsId is
                    // null. The same holds for the UPDATE and DELETE cases below, which then
                    // change no rows.
                    if (this.argument == null) {
                        statement.bindNull(1);
                    }
                    else {
                        statement.bindText(1, this.argument);
                    }
                    // Indexes are looked up by name once, before the loop. getColumnIndexOrThrow
                    // fails if a column is missing, so a schema change shows up here rather than
                    // as wrong data.
                    final int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    final int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "postId");
                    final int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadsId");
                    final int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    final int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uri");
                    final int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                    final int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    final int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "width");
                    final int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "height");
                    final int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadError");
                    final int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "throwable");
                    final int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
                    final ArrayList<DownloadRecord> list = new ArrayList<DownloadRecord>();
                    // step() returns true while a row is available, and each pass builds one
                    // record.
                    while (statement.step()) {
                        final long id = statement.getLong(columnIndexOrThrow);
                        final long postId = statement.getLong(columnIndexOrThrow2);
                        String threadsId;
                        // Nullable columns are checked with isNull first, so SQL NULL becomes Java
                        // null.
                        if (statement.isNull(columnIndexOrThrow3)) {
                            threadsId = null;
                        }
                        else {
                            threadsId = statement.getText(columnIndexOrThrow3);
                        }
                        String url;
                        if (statement.isNull(columnIndexOrThrow4)) {
                            url = null;
                        }
                        else {
                            url = statement.getText(columnIndexOrThrow4);
                        }
                        String uri;
                        if (statement.isNull(columnIndexOrThrow5)) {
                            uri = null;
                        }
                        else {
                            uri = statement.getText(columnIndexOrThrow5);
                        }
                        String path;
                        if (statement.isNull(columnIndexOrThrow6)) {
                            path = null;
                        }
                        else {
                            path = statement.getText(columnIndexOrThrow6);
                        }
                        // type is read without a null check and is stored as the enum name. Only
                        // "PHOTO" and "VIDEO" are accepted; any other text throws and aborts the
                        // whole query once the finally block has closed the statement.
                        final String typeName = statement.getText(columnIndexOrThrow7);
                        ThumbnailType type;
                        if (typeName.equals("PHOTO")) {
                            type = ThumbnailType.PHOTO;
                        }
                        else if (typeName.equals("VIDEO")) {
                            type = ThumbnailType.VIDEO;
                        }
                        else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(typeName));
                        }
                        // Width and height are stored as 64-bit integers and narrowed with a cast,
                        // so values outside the int range wrap.
                        final int width = (int)statement.getLong(columnIndexOrThrow8);
                        final int height = (int)statement.getLong(columnIndexOrThrow9);
                        MediaErrorType downloadError;
                        if (statement.isNull(columnIndexOrThrow10)) {
                            downloadError = null;
                        }
                        else {
                            // DispatchHolder.fromName turns the stored error text back into a
                            // MediaErrorType.
                            downloadError = DispatchHolder.fromName(statement.getText(columnIndexOrThrow10));
                        }
                        String throwable;
                        if (statement.isNull(columnIndexOrThrow11)) {
                            throwable = null;
                        }
                        else {
                            throwable = statement.getText(columnIndexOrThrow11);
                        }
                        // position is read inline as the last constructor argument and narrowed in
                        // the same way as width and height.
                        list.add(new DownloadRecord(id, postId, threadsId, url, uri, path, type, width, height, downloadError, throwable, (int)statement.getLong(columnIndexOrThrow12)));
                    }
                    return list;
                }
                finally {
                    // This runs on the normal return and on any exception, so the prepared
                    // statement is released in both cases.
                    statement.close();
                }
            }
            case 9: {
                // Sets isNeedAskOrChooseMedia to 1 for the given downloadId and returns null.
                final SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE DownloadInfo SET isNeedAskOrChooseMedia = ? WHERE downloadId = ?");
                try {
                    statement.bindLong(1, 1L);
                    if (this.argument == null) {
                        statement.bindNull(2);
                    }
                    else {
                        statement.bindText(2, this.argument);
                    }
                    statement.step();
                }
                finally {
                    statement.close();
                }
                return null;
            }
            case 8: {
                // Same pattern as case 9, but it sets isAlreadyDownloadMedia.
                final SQLiteStatement statement = ((SQLiteConnection)o).prepare("UPDATE DownloadInfo SET isAlreadyDownloadMedia = ? WHERE downloadId = ?");
                try {
                    statement.bindLong(1, 1L);
                    if (this.argument == null) {
                        statement.bindNull(2);
                    }
                    else {
                        statement.bindText(2, this.argument);
                    }
                    statement.step();
                }
                finally {
                    statement.close();
                }
                return null;
            }
            case 7: {
                final SQLiteConnection connection = (SQLiteConnection)o;
                // Deletes the DownloadInfo rows for the argument and returns the changed-row count
                // from the connection. The return expression is evaluated before finally closes
                // the statement.
                final SQLiteStatement statement = connection.prepare("DELETE FROM DownloadInfo WHERE downloadId = ?");
                try {
                    if (this.argument == null) {
                        statement.bindNull(1);
                    }
                    else {
                        statement.bindText(1, this.argument);
                    }
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                }
                finally {
                    statement.close();
                }
            }
            case 6: {
                final SQLiteConnection connection = (SQLiteConnection)o;
                // Same pattern as case 7, but against the Download table.
                final SQLiteStatement statement = connection.prepare("DELETE FROM Download WHERE downloadId = ?");
                try {
                    if (this.argument == null) {
                        statement.bindNull(1);
                    }
                    else {
                        statement.bindText(1, this.argument);
                    }
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                }
                finally {
                    statement.close();
                }
            }
            case 5: {
                final SQLiteConnection connection = (SQLiteConnection)o;
                // Same SQL and the same kind of result as case 7.
                final SQLiteStatement statement = connection.prepare("DELETE FROM DownloadInfo WHERE downloadId = ?");
                try {
                    if (this.argument == null) {
                        statement.bindNull(1);
                    }
                    else {
                        statement.bindText(1, this.argument);
                    }
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                }
                finally {
                    statement.close();
                }
            }
            case 4: {
                // Cases 1 to 4 pass the argument and the connection straight to DependencyDao_Impl
                // helpers and return their results unchanged.
                return DependencyDao_Impl.e(this.argument, (SQLiteConnection) o);
            }
            case 3: {
                return DependencyDao_Impl.d(this.argument, (SQLiteConnection) o);
            }
            case 2: {
                return DependencyDao_Impl.a(this.argument, (SQLiteConnection) o);
            }
            case 1: {
                return DependencyDao_Impl.c(this.argument, (SQLiteConnection) o);
            }
            case 0: {
                // The only case that takes a SupportSQLiteDatabase instead of a SQLiteConnection.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.z(this.argument, (SupportSQLiteDatabase) o);
            }
            default: {
                return WorkSpecDao_Impl.o(this.argument, (SQLiteConnection) o);
            }
        }
    }
}
