/*
 * Wraps a query so it can be run later on a given SQLiteConnection. It holds the SQL text, the raw
 * query and the DAO, and invoke passes them, together with the connection, to one of three static
 * DAO helpers chosen by kind.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.RawWorkInfoDao_Impl;

import kotlin.jvm.functions.Function1;

public final class RawWorkInfoInvoker implements Function1 {
    public final int kind;
    public final String sql;
    public final RoomRawQuery query;
    public final RawWorkInfoDao_Impl dao;

    public RawWorkInfoInvoker(String str, RoomRawQuery roomRawQuery, RawWorkInfoDao_Impl rawWorkInfoDao_Impl, int i) {
        this.kind = i;
        this.sql = str;
        this.query = roomRawQuery;
        this.dao = rawWorkInfoDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        int i = this.kind;
        RawWorkInfoDao_Impl rawWorkInfoDao_Impl = this.dao;
        RoomRawQuery roomRawQuery = this.query;
        String str = this.sql;
        // The cast happens before the switch, so an argument that is not an SQLiteConnection fails
        // whatever the kind.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        // Kind 0 calls d and kind 1 calls b. Any other value calls c.
        switch (i) {
            case 0:
                return RawWorkInfoDao_Impl.d(str, roomRawQuery, rawWorkInfoDao_Impl, sQLiteConnection);
            case 1:
                return RawWorkInfoDao_Impl.b(str, roomRawQuery, rawWorkInfoDao_Impl, sQLiteConnection);
            default:
                return RawWorkInfoDao_Impl.c(str, roomRawQuery, rawWorkInfoDao_Impl, sQLiteConnection);
        }
    }
}
