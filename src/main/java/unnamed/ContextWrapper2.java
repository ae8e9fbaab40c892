/*
 * Wraps a CoroutineContext as a single context element keyed by the shared static ElementKey,
 * delegating lookup, removal and combination to RetrofitUtils helpers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextWrapper2 implements ContextElement {
   public static final ErrorReporter ElementKey = new ErrorReporter(3, false);
   public final CoroutineContext context;

   public ContextWrapper2(CoroutineContext context) {
      this.context = context;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // As a single element, folding applies the operation once, to the initial value and this
      // wrapper, and returns that result.
      return operation.invoke(initial, this);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return RetrofitUtils.getElement(this, key);
   }

   @Override
   public final ContextKey getKey() {
      return ElementKey;
   }

   @Override
   public final CoroutineContext minusKey(ContextKey key) {
      return RetrofitUtils.minusKey(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return RetrofitUtils.plus(this, context);
   }
}
