/*
 * Continuation for ResourceDownloader.enqueueFetch, which re-enters that method with null
 * arguments when resumed.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation2 {
   public int state;
   public Object result;
   public final ResourceDownloader owner;

   public ResultContinuation2(ResourceDownloader owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= 0x80000000;
      Object value = this.owner.enqueueFetch(null, null, this);
      // A suspension marker passes through unchanged, and any other value is wrapped in a
      // ResultBox before being returned.
      return value == CoroutineState.COROUTINE_SUSPENDED ? value : new ResultBox(value);
   }
}
