/*
 * Supplies an ad component chosen by an integer kind, pulling its input from an upstream supplier
 * on each get call. Kinds 0 and 1 pair that input with the shared scheduler. Every other kind,
 * including the 3 set by the first constructor, pairs a signal reporter with the background
 * executor.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.Collections;
import java.util.Set;

/** Supplies one of several ad components, chosen by kind. */
public final class ResultProducer implements ObjectSupplier {
  public final Supplier2 upstream;

  public final Object source;

  public final int kind;

  public ResultProducer(SignalProvider2 provider, Supplier2 promise) {
    kind = 3;
    source = provider;
    upstream = promise;
  }

  public ResultProducer(Supplier2 promise, ObjectSupplier requestBuilder, int kind) {
    this.kind = kind;
    upstream = promise;
    source = requestBuilder;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          AdSignals signals = (AdSignals) upstream.get();
          Scheduler scheduler = Executors2.SCHEDULER;
          Checks.checkNotNull(scheduler);
          // Kind 0 yields a set that is empty unless the enabled flag is on, in which case it
          // holds one AdPair.
          Set singleton = Collections.emptySet();
          BooleanFlag flag = Flags2.enabledFlag;
          if ((Boolean) zzba.zzc().getFlagValue(flag)) {
            AdPair bait = new AdPair(signals, scheduler);
            singleton = Collections.singleton(bait);
          }
          Checks.checkNotNull(singleton);
          return singleton;
        }
      case 1:
        {
          RewardedAdController controller = (RewardedAdController) upstream.get();
          Scheduler scheduler = Executors2.SCHEDULER;
          Checks.checkNotNull(scheduler);
          return new AdPair(controller, scheduler);
        }
      // The upstream value must be an AdSignalReporter here, or the cast throws
      // ClassCastException.
      default:
        {
          AdSignalReporter reporter = (AdSignalReporter) upstream.get();
          return new AdPair(reporter, Executors2.BACKGROUND);
        }
    }
  }
}
