/*
 * Holds the suspended state of MediaRepository.loadMedia: the resumed value, the label step
 * counter, and the counters and key kept across suspension.
 */
package unnamed;

public final class FadeContinuation extends Continuation2 {
      public Object result;
      public int label;
      public final MediaRepository this$0;
      public int count;
      public CacheKey animatorSource;
      public int index;

      public FadeContinuation(MediaRepository mediaRepository, Continuation2 continuation) {
         super(continuation);
         this.this$0 = mediaRepository;
      }

      /**
       * Stores the value and sets label's sign bit, then re-enters loadMedia with this object.
       */
      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         this.label |= Integer.MIN_VALUE;
         return this.this$0.loadMedia(null, this);
      }
}
