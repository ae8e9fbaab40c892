/*
 * One-argument function whose meaning depends on kind. Kind 0 applies a stored string, int and
 * ContentValues to a database, and kind 1 runs a paging load for a raw query on a connection.
 * Other kinds pass a recompose scope, an int and an index map along with a composition. The query
 * and source fields hold different types per kind and invoke casts them back, so they must match
 * the kind chosen at construction.
 */
package unnamed;

import android.content.ContentValues;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class QueryPagingFunction implements Function1 {
    public final int argument;
    public final int kind;
    public final Object query;
    public final Object source;

    /**
     * Fixes kind to 1, so invoke takes the paging branch with this query, source and argument.
     */
    public QueryPagingFunction(RoomRawQuery query, LimitOffsetPagingSource source, int argument) {
        this.kind = 1;
        this.query = query;
        this.source = source;
        this.argument = argument;
    }

    /**
     * The caller supplies the kind; for kind 0 the query must be a String and the source a
     * ContentValues.
     */
    public QueryPagingFunction(Object query, int argument, Object source, int kind) {
        this.kind = kind;
        this.query = query;
        this.argument = argument;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object source = this.source;
        int argument = this.argument;
        Object query = this.query;
        switch (kind) {
            case 0:
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b((String) query, argument, (ContentValues) source, db);
            case 1:
                SQLiteConnection connection = (SQLiteConnection) obj;
                RoomRawQuery roomRawQuery = (RoomRawQuery) query;
                LimitOffsetPagingSource limitOffsetPagingSource = (LimitOffsetPagingSource) source;
                return LimitOffsetPagingSource.b(roomRawQuery, limitOffsetPagingSource, argument, connection);
            // Any kind other than 0 or 1 expects the query to be a RecomposeScopeImpl and the
            // source a MutableObjectIntMap.
            default:
                Composition it = (Composition) obj;
                RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) query;
                MutableObjectIntMap objectIntIndexMap = (MutableObjectIntMap) source;
                return RecomposeScopeImpl.a(recomposeScopeImpl, argument, objectIntIndexMap, it);
        }
    }
}
