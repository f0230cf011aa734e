package jobs;

import dispatch.ListDispatcher;

import upload.WorkerExecutor;

/**
 * The runtime's start-up job: under the store's lock, schedules a first upload attempt for every
 * level that has stored events.
 */
public final class Job implements Runnable {
  public final WorkerExecutor worker;
  public final int attempt;

  public Job(WorkerExecutor worker, int attempt) {
    this.worker = worker;
    this.attempt = attempt;
  }

  @Override
  public final void run() {
    worker.guard.runCriticalSection(new ListDispatcher(worker, 0));
  }
}
