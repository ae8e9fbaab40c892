/*
 * Collects painter states from a flow and hands each one to the held AsyncImagePainter, finishing
 * without suspending. Equality and hashing go through a method-reference handle built on every
 * call, so two collectors match when those handles match.
 */
package unnamed;

import coil.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AsyncImagePainterCollector implements FlowCollector, FunctionDelegateHolder {
    public final AsyncImagePainter painter;

    public AsyncImagePainterCollector(AsyncImagePainter asyncImagePainter) {
        super();
        this.painter = asyncImagePainter;
    }

    /**
     * The emitted value is cast to PainterState, so any other type throws ClassCastException
     * before the painter is touched.
     */
    public final Object emit(Object obj, Continuation continuation) {
        PainterState state = (PainterState) obj;
        painter.b(state);
        return Unit.a;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof FlowCollector) {
            if (obj instanceof FunctionDelegateHolder) {
                return getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
            }
        }
        return false;
    }

    public final FunctionHandle getFunctionDelegate() {
        return new MethodReferenceAdapter(2, this.painter, AsyncImagePainter.class, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V", 4);
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
