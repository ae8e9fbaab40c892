/*
 * Continuation for SubscriptionViewModel.loadSubscriptionState. Resuming stores the result, sets
 * the top bit of state and calls that method again, returning its value unwrapped.
 */
package unnamed;

public final class SuspendSetter extends Continuation2 {
   public int state;
   public Object result;
   public final SubscriptionViewModel owner;

   public SuspendSetter(SubscriptionViewModel owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= 0x80000000;
      return this.owner.loadSubscriptionState(((Continuation2)this));
   }
}
