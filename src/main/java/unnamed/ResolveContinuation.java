/*
 * Continuation for DownloadMediaWorkerDelegate.updateNotification, which keeps a state word, the
 * last result and an entry slot.
 */
package unnamed;

public final class ResolveContinuation extends Continuation2 {
   public int state;
   public Object result;
   public final DownloadMediaWorkerDelegate owner;
   public DownloadPhase entry;

   public ResolveContinuation(DownloadMediaWorkerDelegate owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks state with its top bit, then re-enters updateNotification, passing null and itself.
      this.state |= 0x80000000;
      return this.owner.updateNotification(null, this);
   }
}
