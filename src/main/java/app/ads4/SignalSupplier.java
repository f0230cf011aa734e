/*
 * Builds listener and scheduler pairs on every get call. kind is fixed at construction and picks
 * which object the source supplies and which scheduler it is paired with. Kind 0 and the default
 * branch return sets, while kinds 1 and 2 return a single AdPair. The one-argument constructor
 * uses kind 3, which takes the default branch.
 */
package app.ads4;

import app.measurement.ServiceLocator;
import com.google.android.gms.ads.internal.client.zzba;

import java.util.Collections;
import java.util.Set;

/** Provides listener/executor pairs, or sets of them, selected by kind. */
public final class SignalSupplier implements ObjectSupplier {
  public final int kind;
  public final Supplier2 source;
  public Supplier2 extra;

  public SignalSupplier(Supplier2 source) {
    this.kind = 3;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        SignalData signalData = (SignalData) source.get();
        Scheduler backgroundExecutor = Executors2.MAIN;
        Preconditions2.checkNotNull(backgroundExecutor);
        // The SignalData pair is returned only when both SIGNALS_ENABLED and SECOND_ENABLED read
        // true; otherwise the result is an empty set.
        boolean signalsEnabled = (Boolean) zzba.zzc().getFlagValue(Flags2.SIGNALS_ENABLED);
        Set signals = Collections.emptySet();
        if (signalsEnabled) {
          boolean secondEnabled = (Boolean) zzba.zzc().getFlagValue(Flags2.SECOND_ENABLED);
          signals = Collections.emptySet();
          if (secondEnabled) {
            signals = Collections.singleton(new AdPair(signalData, backgroundExecutor));
          }
        }
        Preconditions2.checkNotNull(signals);
        return signals;
      case 1:
        RewardedAdController rewardedAdController = (RewardedAdController) source.get();
        Scheduler backgroundExecutor2 = Executors2.MAIN;
        Preconditions2.checkNotNull(backgroundExecutor2);
        return new AdPair(rewardedAdController, backgroundExecutor2);
      case 2:
        DelegatingListener2 delegatingListener2 = (DelegatingListener2) source.get();
        Scheduler backgroundExecutor3 = Executors2.MAIN;
        Preconditions2.checkNotNull(backgroundExecutor3);
        return new AdPair(delegatingListener2, backgroundExecutor3);
      default:
        // Reached for kind 3 and any other unlisted kind. Unlike the other branches, it pairs with
        // the BACKGROUND scheduler.
        Input input = (Input) source.get();
        Scheduler backgroundExecutor4 = Executors2.BACKGROUND;
        Set inputSignals = Collections.singleton(new AdPair(input, backgroundExecutor4));
        Preconditions2.checkNotNull(inputSignals);
        return inputSignals;
    }
  }

  /**
   * Unlike the one-argument constructor, this one also sets extra to the shared MAIN supplier.
   */
  public SignalSupplier(Supplier2 source, int i) {
    SharedSchedulerSupplier defaultExtra = SharedSchedulerSupplier.MAIN;
    this.kind = i;
    this.source = source;
    this.extra = defaultExtra;
  }
}
