/*
 * Runnable that holds its arguments until run. It then passes the stored database, string and
 * WorkManagerImpl to one of two CancelWorkRunnable static helpers.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

public final class CancelWorkTask implements Runnable
{

    public final String value;
    public final WorkDatabase database;
    public final WorkManagerImpl workmanagerimpl;
    public final int statement;

    public CancelWorkTask(WorkDatabase workdatabase, String s, WorkManagerImpl workmanagerimpl1, int i)
    {
        super();
        statement = i;
        database = workdatabase;
        value = s;
        workmanagerimpl = workmanagerimpl1;
    }

    public final void run()
    {
        // A statement of 0 selects b; any other value selects e.
        switch(statement)
        {
        case 0:
            CancelWorkRunnable.b(database, value, workmanagerimpl);
            break;

        default:
            CancelWorkRunnable.e(database, value, workmanagerimpl);
            break;
        }
    }
}
