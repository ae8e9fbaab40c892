/*
 * Defers one audio renderer error notification. run() hands the stored exception to the
 * EventDispatcher, sending type 0 to its g method and every other type to j.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class EventDispatchTask implements Runnable {

   public final int eventType;
   public final AudioRendererEventListener.EventDispatcher dispatcher;
   public final Exception exception;

   public EventDispatchTask(AudioRendererEventListener.EventDispatcher dispatcher, Exception exception, int eventType) {
      this.eventType = eventType;
      this.dispatcher = dispatcher;
      this.exception = exception;
   }

   @Override
   public final void run() {
      int type = this.eventType;
      Exception exception = this.exception;
      AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
      // Any non-zero eventType, negatives included, takes the default branch.
      switch (type) {
         case 0:
            AudioRendererEventListener.EventDispatcher.g(dispatcher, exception);
            break;
         default:
            AudioRendererEventListener.EventDispatcher.j(dispatcher, exception);
      }
   }
}
