/*
 * Scheduled task that, when run, emits a warning through the controller's warn logger, reaching
 * logcat and the remote path.
 */
package app.measurement;

public final class LongQueueWarningTask extends HandlerScheduler {
  public final AppMeasurementService owner;

  public LongQueueWarningTask(AppMeasurementService host, ServiceHost scheduler) {
    super(scheduler);
    this.owner = host;
  }

  @Override
  public final void execute() {
    this.owner.controller.getLogger().warnLogger
      .log("Tasks have been queued for a long time");
  }

}
