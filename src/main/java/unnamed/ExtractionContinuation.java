/*
 * Continuation for a suspending runExtraction call. It keeps the resumed result and a state word,
 * then re-enters runExtraction with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExtractionContinuation extends ContinuationImpl {
   public MeanColorExtractor collector;
   public CoroutineContext context;
   public Object result;
   public int state;
   public final MeanColorExtractor extractor;

   public ExtractionContinuation(MeanColorExtractor extractor, ContinuationImpl completion) {
      super(completion);
      this.extractor = extractor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set; the lower bits of state keep their value.
      this.state |= Integer.MIN_VALUE;
      return this.extractor.runExtraction(null, this);
   }
}
