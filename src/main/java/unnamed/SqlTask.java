/*
 * Bundles one long id with a kind code into a single-argument function, so a database step can be
 * passed around and later run against a connection or database supplied by the caller. invoke()
 * picks the step by kind. Most kinds prepare one SQL statement, bind the id, step it and close it
 * in a finally block; some of these return the changed-row count and others return null. One kind
 * builds a list of Media rows, and the rest delegate to static helpers. Any exception is rethrown
 * unchecked, which keeps the Function1 signature.
 */
package unnamed;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;

import com.inmobi.media.I2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SqlTask implements Function1 {
   /**
    * This is the key bound into each statement, a row id or post id depending on kind; kind 10
    * just returns it boxed.
    */
   public final long id;
   /**
    * Selects the branch in invoke(); kinds above 16 or below 0 all fall to the default branch.
    */
   public final int varKind;

   public SqlTask(long id, int kind) {
      this.varKind = kind;
      this.id = id;
   }

   @Override
   public final Object invoke(Object input) {
      // The try wraps every branch, so any Throwable, checked ones included, leaves through
      // sneakyThrow unchanged rather than wrapped.
      try {
         long id = this.id;
         // The input type depends on kind: kinds 0 and 1 expect a SupportSQLiteDatabase, kinds 2
         // to 16 except 10 expect a SQLiteConnection, and the default expects an I2; a mismatch
         // throws ClassCastException.
         switch(this.varKind) {
         case 0:
            return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d(id, (SupportSQLiteDatabase)input);
         case 1:
            return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.m(id, (SupportSQLiteDatabase)input);
         case 2: {
            SQLiteConnection connection = (SQLiteConnection)input;
            // Kinds 2, 3, 5, 6, 7, 12 and 14 share this pattern: delete rows matching the id, then
            // return the changed-row count read from the connection, for example 1 when one row
            // matched and 0 when none did.
            SQLiteStatement statement = connection.prepare("DELETE FROM Post WHERE id = ?");
            try {
               // SQLite parameters are 1-based, so index 1 is the single placeholder.
               statement.bindLong(1, id);
               statement.step();
               return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               // The changed-row count is computed before this close runs, because finally
               // executes after the return value is evaluated.
               statement.close();
            }
         }
         case 3: {
            SQLiteConnection connection = (SQLiteConnection)input;
            SQLiteStatement statement = connection.prepare("DELETE FROM DownloadInfo WHERE id = ?");
            try {
               statement.bindLong(1, id);
               statement.step();
               return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
         }
         case 4: {
            // This deletes every Media row of a post, keyed by postId rather than by row id, and
            // returns null instead of a count.
            SQLiteStatement statement = ((SQLiteConnection)input).prepare("DELETE FROM Media WHERE postId = ?");
            try {
               statement.bindLong(1, id);
               statement.step();
            } finally {
               statement.close();
            }
            return null;
         }
         case 5: {
            SQLiteConnection connection = (SQLiteConnection)input;
            SQLiteStatement statement = connection.prepare("DELETE FROM Download WHERE id = ?");
            try {
               statement.bindLong(1, id);
               statement.step();
               return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
         }
         case 6: {
            SQLiteConnection connection = (SQLiteConnection)input;
            SQLiteStatement statement = connection.prepare("DELETE FROM PostInfo WHERE id = ?");
            try {
               statement.bindLong(1, id);
               statement.step();
               return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
         }
         case 7: {
            SQLiteConnection connection = (SQLiteConnection)input;
            SQLiteStatement statement = connection.prepare("DELETE FROM DownloadPostInfo WHERE id = ?");
            try {
               statement.bindLong(1, id);
               statement.step();
               return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
         }
         case 8: {
            // Kinds 8, 9, 13 and 15 set one flag column to 1 for a single row and return null.
            SQLiteStatement statement = ((SQLiteConnection)input).prepare("UPDATE DownloadInfo SET isErrorShowed = ? WHERE id = ?");
            try {
               // The flag value is bound at index 1 because its placeholder comes first in the
               // SQL; the id takes index 2.
               statement.bindLong(1, 1L);
               statement.bindLong(2, id);
               statement.step();
            } finally {
               statement.close();
            }
            return null;
         }
         case 9: {
            SQLiteStatement statement = ((SQLiteConnection)input).prepare("UPDATE DownloadInfo SET isErrorViewed = ? WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               statement.bindLong(2, id);
               statement.step();
            } finally {
               statement.close();
            }
            return null;
         }
         case 10:
            // No SQL runs here: the input is ignored and the id comes back as a boxed Long.
            return id;
         case 11: {
            // Loads all media of a post, ordered by position
            SQLiteStatement statement = ((SQLiteConnection)input).prepare("SELECT * FROM Media WHERE postId = ? ORDER BY position ASC");
            try {
               statement.bindLong(1, id);
               // Column indexes are resolved by name once before the loop, and a missing column
               // throws instead of reading the wrong field.
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int postIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "postId");
               int threadsIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadsId");
               int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
               int uriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uri");
               int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
               int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
               int widthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "width");
               int heightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "height");
               int downloadErrorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadError");
               int throwableIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "throwable");
               int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
               ArrayList<Media> list = new ArrayList<>();
               // Each step() that returns true yields one row, in ascending position order; a post
               // with no media gives an empty list, not null.
               while (statement.step()) {
                  long mediaId = statement.getLong(idIndex);
                  long postId = statement.getLong(postIdIndex);
                  // Nullable text columns are checked with isNull first and map to null.
                  String threadsId = statement.isNull(threadsIdIndex) ? null : statement.getText(threadsIdIndex);
                  String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                  String uri = statement.isNull(uriIndex) ? null : statement.getText(uriIndex);
                  String path = statement.isNull(pathIndex) ? null : statement.getText(pathIndex);
                  String typeText = statement.getText(typeIndex);
                  MediaType type;
                  // The type text must be exactly PHOTO or VIDEO; any other value, such as
                  // lowercase photo, throws IllegalArgumentException and aborts the whole read.
                  if (typeText.equals("PHOTO")) {
                     type = MediaType.PHOTO;
                  } else if (typeText.equals("VIDEO")) {
                     type = MediaType.VIDEO;
                  } else {
                     throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(typeText));
                  }
                  // Width, height and position are read as 64-bit integers and narrowed to int, so
                  // values above Integer.MAX_VALUE wrap around.
                  int width = (int)statement.getLong(widthIndex);
                  int height = (int)statement.getLong(heightIndex);
                  // Non-null error text is turned into a DownloadError by the DAO's static
                  // converter.
                  DownloadError downloadError = statement.isNull(downloadErrorIndex) ? null : MediaDaoImpl.stringToDownloadError(statement.getText(downloadErrorIndex));
                  String throwable = statement.isNull(throwableIndex) ? null : statement.getText(throwableIndex);
                  int position = (int)statement.getLong(positionIndex);
                  // Constructor arguments follow the same order as the columns resolved above.
                  list.add(new Media(mediaId, postId, threadsId, url, uri, path, type, width, height, downloadError, throwable, position));
               }
               return list;
            } finally {
               statement.close();
            }
         }
         case 12: {
            SQLiteConnection connection = (SQLiteConnection)input;
            SQLiteStatement statement = connection.prepare("DELETE FROM Media WHERE id = ?");
            try {
               statement.bindLong(1, id);
               statement.step();
               return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
         }
         case 13: {
            SQLiteStatement statement = ((SQLiteConnection)input).prepare("UPDATE DownloadPostInfo SET isErrorShowed = ? WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               statement.bindLong(2, id);
               statement.step();
            } finally {
               statement.close();
            }
            return null;
         }
         case 14: {
            SQLiteConnection connection = (SQLiteConnection)input;
            SQLiteStatement statement = connection.prepare("DELETE FROM Post WHERE id = ?");
            try {
               statement.bindLong(1, id);
               statement.step();
               return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
         }
         case 15: {
            SQLiteStatement statement = ((SQLiteConnection)input).prepare("UPDATE DownloadPostInfo SET isErrorViewed = ? WHERE id = ?");
            try {
               statement.bindLong(1, 1L);
               statement.bindLong(2, id);
               statement.step();
            } finally {
               statement.close();
            }
            return null;
         }
         case 16:
            // Kind 16 hands the id and connection to the WorkSpecDao_Impl.I helper and returns its
            // result.
            return WorkSpecDao_Impl.I(id, (SQLiteConnection)input);
         default:
            // Every kind above 16, and any negative kind, lands here and must receive an I2 input.
            return com.inmobi.media.q.a(id, (I2)input);
         }
      } catch (Throwable e) {
         // sneakyThrow never returns normally; the throw statement only lets the method compile
         // without a return, and the original exception propagates.
         throw sneakyThrow(e);
      }
   }

   /**
    * This fixes kind 11, so invoke() loads the ordered media list of the post whose id is given.
    */
   public SqlTask(MediaDaoImpl dao, long id) {
      this.varKind = 11;
      this.id = id;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable is rethrown as-is while callers only
      // see a RuntimeException return type.
      throw (T)thrown;
   }
}
