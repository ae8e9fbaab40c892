/*
 * A continuation for a suspended emit call. When resumed it stores the result, sets the sign bit
 * of label, and calls the emitter's emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends Continuation2 {
   public final FlowEmitter emitter;
   public Object result;
   public int label;

   public FlowEmitContinuation(FlowEmitter emitter, Continuation continuation) {
      super(continuation);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
