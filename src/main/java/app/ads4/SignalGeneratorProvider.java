package app.ads4;

import app.ads4.f92;

public final class SignalGeneratorProvider implements Loader {

  public final ExecutorWithFuture executor;

  @Override
  public final int getId() {
    return 51;
  }

  @Override
  public final f92 load() {
    // Each load submits the shared FlagMapCallable.INSTANCE to executor again, and no result is
    // kept between calls.
    return executor.submitTask(FlagMapCallable.INSTANCE);
  }

  public SignalGeneratorProvider(Scheduler executor) {
    super();
    this.executor = executor;
  }
}
