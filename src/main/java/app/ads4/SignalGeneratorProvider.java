/*
 * A loader of type 51 whose load submits the shared FlagMapCallable instance to its executor and
 * returns that future.
 */
package app.ads4;


public final class SignalGeneratorProvider implements Loader {

  public final ExecutorWithFuture executor;

  @Override
  public final int getType() {
    return 51;
  }

  @Override
  public final ListenableFuture load() {
    return executor.submitTask(FlagMapCallable.INSTANCE);
  }

  public SignalGeneratorProvider(Scheduler executor) {
    super();
    this.executor = executor;
  }
}
