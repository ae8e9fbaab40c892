/*
 * Ties a countdown Timer to an Android lifecycle. Pausing cancels the running Timer, and resuming
 * restarts it for the time left until the deadline. Destroying cancels it and drops both
 * callbacks. The Timer and the remaining time live in a TimerState, read through timerState, whose
 * supplier is bound to this object.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Timer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LifecycleTimer implements LifecycleObserver {
   /**
    * Wall-clock end time in epoch milliseconds; 0 means no countdown is set, and onResume then
    * does nothing.
    */
   public long deadline;
   public Function0 onFinished;
   public final View view;
   public Function1 onTick;
   public final Fetcher timerState;

   public LifecycleTimer(View view, Function1 onTick) {
      super();
      this.view = view;
      this.onTick = onTick;
      this.timerState = new Fetcher(new TimerStateSupplier(this, 0));
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public final void onDestroy() {
      TimerState state = (TimerState) this.timerState.getValue();
      Timer timer = state.timer;
      if (timer != null) {
         timer.cancel();
      }

      state.timer = null;
      this.onFinished = null;
      this.onTick = null;
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
   public final void onPause() {
      // Pause and resume act only while the view is shown.
      if (this.view.isShown()) {
         TimerState state = (TimerState) this.timerState.getValue();
         Timer timer = state.timer;
         if (timer != null) {
            timer.cancel();
         }

         state.timer = null;
      }

   }

   @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
   public final void onResume() {
      if (this.view.isShown() && this.deadline != 0L) {
         // A deadline 4000 ms away gives 4000; a deadline already past gives a negative value,
         // which is passed on unchanged.
         long remaining = this.deadline - System.currentTimeMillis();
         TimerState state = (TimerState) this.timerState.getValue();
         state.remainingMillis = remaining;
         state.start(remaining);
      }

   }
}
