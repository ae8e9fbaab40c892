/*
 * Continuation for a suspending image load; resuming stores the value, flags the state and
 * re-enters load with this object.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
   public Object result;
   public int resultState;
   public final ImageRepository receiver;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      Object outcome = this.receiver.load(null, null, this);
      // The suspension marker passes through unwrapped so callers still see suspension; any other
      // outcome is boxed.
      return outcome == CoroutineState.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
   }

    public ResumeContinuation(ImageRepository receiver, ContinuationImpl cont) {
        super(cont);
        this.receiver = receiver;
    }
}
