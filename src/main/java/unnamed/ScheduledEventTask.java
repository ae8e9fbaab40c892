/*
 * A timed task that, when run, has its scheduler's dispatcher send an OnScheduled event with no
 * arguments and then removes itself from the scheduler's pending tasks.
 */
package unnamed;

public final class ScheduledEventTask implements TimedTask {
   public long scheduledTime;
   public long interval;
   public final EventScheduler scheduler;

   public ScheduledEventTask(EventScheduler scheduler) {
      this.scheduler = scheduler;
   }

   @Override
   public final void onRun() {
      EventScheduler scheduler = this.scheduler;
      scheduler.dispatcher.dispatch(SchedulerEvent.OnScheduled, new Object[0]);
      scheduler.pendingTasks.remove(this);
   }
}
