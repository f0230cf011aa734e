package app.ads4;

/**
 * What ServiceProvider5 builds for kind 3: a runner over the background scheduler it is given.
 */
public final class ScheduledTaskRunner {

  public final Scheduler executor;

  public ScheduledTaskRunner(Scheduler executor) {
    this.executor = executor;
  }
}
