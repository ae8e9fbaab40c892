/*
 * Callback that takes a list. A non-null list goes to BatchHandler.process with the stored request
 * and arguments. A null list sends the stored fallback list to processFallback instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BatchInvoker implements Function1 {
    public final BatchHandler handler;
    public final BatchRequest request;
    public final ArrayList fallback;
    public final Object[] args;

    public BatchInvoker(BatchHandler batchHandler, BatchRequest batchRequest, ArrayList arrayList, Object... objArr) {
        // Fails fast with a NullPointerException when the request is null; the handler, fallback
        // and arguments are not checked.
        batchRequest.getClass();
        this.handler = batchHandler;
        this.request = batchRequest;
        this.fallback = arrayList;
        this.args = objArr;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Unit unit = Unit.INSTANCE;
        Object[] objArr = this.args;
        BatchRequest batchRequest = this.request;
        BatchHandler batchHandler = this.handler;
        Unit result;
        if (list != null) {
            // Each call gets a fresh copy of the varargs array, so a handler cannot change the
            // stored arguments.
            batchHandler.process(list, batchRequest, Arrays.copyOf(objArr, objArr.length));
            result = unit;
        } else {
            result = null;
        }
        if (result == null) {
            Object[] copy = Arrays.copyOf(objArr, objArr.length);
            batchHandler.processFallback(this.fallback, batchRequest, copy);
        }
        return unit;
    }
}
