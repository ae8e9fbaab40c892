/*
 * Holds the saved locals and resume label of a suspended updateItemsState call. On resume it
 * stores the result, sets the sign bit of label to mark a resume, and calls updateItemsState again
 * with null, false and this object.
 */
package unnamed;

// Continuation state of MediaViewerViewModel.updateItemsState
public final class ResultContinuation3 extends Continuation2 {
   public String L$0;
   public MediaItem L$1;
   public boolean Z$0;
   public Object result;
   public int label;
   public final MediaViewerViewModel $tmp0;

   public ResultContinuation3(MediaViewerViewModel viewModel, Continuation2 completion) {
      super(completion);
      this.$tmp0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.$tmp0.updateItemsState(null, false, this);
   }
}
