/*
 * Runnable that, when run, calls the owner's awaitViewLayout with the stored phase minus one and
 * the stored argument.
 */
package app.ads4;

public final class DeferredRunnable2 implements Runnable {
  public final RewardedAdController owner;
  public final int phase;
  public final int argument;

  public DeferredRunnable2(RewardedAdController owner, int phase, int argument) {
    this.owner = owner;
    this.phase = phase;
    this.argument = argument;
  }

  @Override
  public final void run() {
    // A stored phase of 1 arrives as 0.
    owner.awaitViewLayout(this.phase - 1, argument);
  }
}
