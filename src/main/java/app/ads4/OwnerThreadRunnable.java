/*
 * Pairs a piece of interruptible work with the owner-thread slot of AbstractOwnableSynchronizer;
 * setOwner records a thread there, and toString shows the work's own description.
 */
package app.ads4;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnerThreadRunnable extends AbstractOwnableSynchronizer implements Runnable {
  public final InterruptibleWork task;

  public OwnerThreadRunnable(InterruptibleWork task) {
    this.task = task;
  }

  public static void setOwner(OwnerThreadRunnable task, Thread thread) {
    task.setExclusiveOwnerThread(thread);
  }

  @Override
  public final void run() {}

  @Override
  public final String toString() {
    return task.toString();
  }
}
