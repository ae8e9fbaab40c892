/*
 * A singleton function reference with three arguments that turns a select result from a channel
 * into a ChannelResultBox. A CLOSED marker becomes a ClosedResult carrying the channel's close
 * cause, and any other value is boxed as it is.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.jvm.functions.Function3;

public final class ProcessResultSelectReceiveCatching extends FunctionRefBase implements Function3 {
   /**
    * The arity 3, owner class, name and signature are only passed to the base class; they are not
    * used by invoke.
    */
   public static final ProcessResultSelectReceiveCatching INSTANCE = new ProcessResultSelectReceiveCatching(3, ChannelBuffer.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

   @Override
   public final Object invoke(Object channelObject, Object ignored, Object selectResult) {
      ChannelBuffer channel = (ChannelBuffer)channelObject;
      AtomicLongFieldUpdater updater = ChannelBuffer.SENDERS_UPDATER;
      Object result;
      // The marker is matched by identity, so only the shared CLOSED object counts as closed.
      if (selectResult == ChannelSymbols.CLOSED) {
         // Reads the cause from the channel at this moment, so the ClosedResult reflects why the
         // channel closed.
         Throwable cause = channel.closeCause();
         result = new ClosedResult(cause);
      } else {
         result = selectResult;
      }

      return new ChannelResultBox(result);
   }

   public ProcessResultSelectReceiveCatching(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
