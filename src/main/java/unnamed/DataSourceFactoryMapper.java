/*
 * A function that receives a List and passes it, with the stored function, to one static helper of
 * the AndroidX paging data source classes, chosen by kind.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.paging.ItemKeyedDataSource;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PositionalDataSource;

import java.util.List;

public final class DataSourceFactoryMapper implements Function {

    public final int kind;

    public final Function function;

    public DataSourceFactoryMapper(Function function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        Function function = this.function;
        List list = (List) obj;
        // 0 uses DataSource.Factory.a, 1 ItemKeyedDataSource.f, 2 PageKeyedDataSource.f, and every
        // other kind falls to PositionalDataSource.h.
        switch (this.kind) {
            case 0:
                return DataSource.Factory.a(function, list);
            case 1:
                return ItemKeyedDataSource.f(function, list);
            case 2:
                return PageKeyedDataSource.f(function, list);
            default:
                return PositionalDataSource.h(function, list);
        }
    }
}
