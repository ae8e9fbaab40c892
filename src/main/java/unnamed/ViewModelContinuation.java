/*
 * Suspension state for SubscriptionViewModel.checkPaymentProblems. On resume it stores the result,
 * sets the sign bit of flags and calls that method again with itself.
 */
package unnamed;

public final class ViewModelContinuation extends Continuation2 {
    public Object result;
    public int flags;
    public final SubscriptionViewModel viewModel;

    public ViewModelContinuation(SubscriptionViewModel subscriptionViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.viewModel = subscriptionViewModel;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.viewModel.checkPaymentProblems(this);
    }
}
