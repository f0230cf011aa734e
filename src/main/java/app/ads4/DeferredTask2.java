/*
 * Runnable whose taskId selects one action on target: report error code 5, queue a ClearCacheTask
 * for a service task, or flush a PlaybackState2.
 */
package app.ads4;

import java.util.Map;

public final class DeferredTask2 implements Runnable {
  public final int taskId;
  public final Object target;

  @Override
  public final void run() {
    // Any id other than 0 or 1 takes the flush branch, so target must then be a PlaybackState2.
    switch (taskId) {
      case 0:
        ((ErrorReporter) target).reportError(5);
        return;
      case 1:
        DelayedValue serviceTask = ((ServiceTaskOwner) target).future;
        ((TaskQueueHolder) serviceTask.target).execute(new ClearCacheTask(serviceTask));
        return;
      default:
        PlaybackState2 parser = (PlaybackState2) target;
        Map map = PlaybackState2.ENTRIES;
        parser.flush();
        return;
    }
  }

  public DeferredTask2(Object target, int taskId) {
    this.taskId = taskId;
    this.target = target;
  }
}
