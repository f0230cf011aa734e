package app.ads4;

import androidx.annotation.Nullable;

/** A signal that is non-null if there are prefetch settings. */
public final class OptionalAdSignal implements Loader {
  public final boolean hasRequest;

  public OptionalAdSignal(@Nullable PrefetchSettings request) {
    // Only presence is kept. The settings object itself is not retained.
    this.hasRequest = request != null;
  }

  @Override
  public final int getType() {
    // Fixed type id for this loader. SignalTask uses 30.
    return 36;
  }

  @Override
  public final ListenableFuture load() {
    return Futures.immediateValueFuture(hasRequest ? PrefetchFlagSignal.INSTANCE : null);
  }
}
