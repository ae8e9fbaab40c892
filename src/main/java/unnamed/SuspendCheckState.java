/*
 * Continuation for HttpFetchTask.fetchUrl. On resumption it marks its state and calls fetchUrl
 * again with itself.
 */
package unnamed;

public final class SuspendCheckState extends Continuation2 {
   public int state;
   public Object result;
   public final HttpFetchTask owner;

   public SuspendCheckState(HttpFetchTask owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= 0x80000000;
      Object value = this.owner.fetchUrl(((Continuation2)this));
      // The suspension marker is returned as it is, while a finished value is wrapped in a
      // ResultBox.
      if(value == CoroutineState.COROUTINE_SUSPENDED) {
         return value;
      }
      return new ResultBox(value);
   }
}
