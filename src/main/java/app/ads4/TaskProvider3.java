package app.ads4;

import app.ads4.f92;
import util.Clock;

public final class TaskProvider3 implements Loader {
  public final AdRequestParams context;
  public final Clock signalSpec;

  public TaskProvider3(Clock signalSpec, AdRequestParams context) {
    this.signalSpec = signalSpec;
    this.context = context;
  }

  @Override
  public final int getKind() {
    return 4;
  }

  @Override
  public final f92 get() {
    return AdsUtils.immediateValueFuture(
        new SignalCallable(context, signalSpec.wallClockMillis()));
  }
}
