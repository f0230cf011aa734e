/*
 * Loads a type-4 signal. load returns an already completed future holding the params and the
 * clock's wall time, read at the moment load is called.
 */
package app.ads4;

import util.Clock;

public final class TaskProvider3 implements Loader {
  public final AdRequestParams context;
  public final Clock signalSpec;

  public TaskProvider3(Clock signalSpec, AdRequestParams context) {
    this.signalSpec = signalSpec;
    this.context = context;
  }

  @Override
  public final int getType() {
    return 4;
  }

  @Override
  public final ListenableFuture load() {
    return Futures.immediateValueFuture(
        new RequestTimeSignal(context, signalSpec.wallClockMillis()));
  }
}
