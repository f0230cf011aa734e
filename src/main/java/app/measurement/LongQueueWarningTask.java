package app.measurement;

public final class LongQueueWarningTask extends PendingTaskHolder {
  public final ServiceHolder owner;

  public LongQueueWarningTask(ServiceHolder host, TaskScheduler scheduler) {
    super(scheduler);
    this.owner = host;
  }

  @Override
  public final void execute() {
    this.owner.host.getLogger().warnLogger
      .log("Tasks have been queued for a long time");
  }

}
