/*
 * Supplies call adapters only for DeferredCall return types. Any other raw type gets null, a raw
 * DeferredCall with no type argument fails with an IllegalArgumentException message, and a
 * parameterized one gets an adapter built from the upper bound of its first type argument.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends CallAdapterFactory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override
    public final CallAdapter get(Type type, Annotation[] annotationArr) {
        if (RetrofitUtils.getRawType(type) != DeferredCall.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            final Type callResponseType = RetrofitUtils.getParameterUpperBound(0, (ParameterizedType) type);
            // Methods annotated with SkipCallbackExecutor get a null executor, so their adapter is
            // built without the stored callback executor.
            Executor executor = !RetrofitUtils.isAnnotationPresent(annotationArr, SkipCallbackExecutor.class) ? this.callbackExecutor : null;
            return new ExecutorCallAdapter(6, callResponseType, executor);
        }
        ThrowHelper.throwIllegalArgumentWithMessage("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        return null;
    }
}
