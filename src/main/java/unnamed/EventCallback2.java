/*
 * Reports whether a listener was accepted or rejected, and builds runnables from task specs.
 */
package unnamed;

public interface EventCallback2 extends BaseCallback {
  void onAccepted(ServiceListener listener);

  Runnable createTask(TaskSpec spec);

  void onRejected(ServiceListener listener);
}
