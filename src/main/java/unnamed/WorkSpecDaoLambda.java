/*
 * Binds a WorkSpec DAO and one WorkSpec into a callback that runs on a SQLite connection supplied
 * at call time. The mode chooses between two static DAO members.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSpecDaoLambda implements Function1 {
    public final int mode;
    public final WorkSpecDao_Impl dao;
    public final WorkSpec workSpec;

    public WorkSpecDaoLambda(WorkSpecDao_Impl dao, WorkSpec workSpec, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.workSpec = workSpec;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        WorkSpec workSpec = this.workSpec;
        WorkSpecDao_Impl dao = this.dao;
        SQLiteConnection _connection = (SQLiteConnection) object;
        // Mode 0 calls b and every other mode calls t, each with the dao, the stored WorkSpec and
        // the connection cast from the argument.
        switch (mode) {
            case 0: {
                return WorkSpecDao_Impl.b(dao, workSpec, _connection);
            }
            default: {
                return WorkSpecDao_Impl.t(dao, workSpec, _connection);
            }
        }
    }
}
