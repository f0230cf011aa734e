package app.ads4;

/**
 * Fallback mapper that keeps the request and its index so a failure can be retried through the
 * owner's loader.
 */
public final class FutureStep implements FutureMapper {
  public final ServiceBundle owner;
  public final ParcelableRequest input;
  public final int index;

  public FutureStep(ServiceBundle owner, ParcelableRequest input, int index) {
    this.owner = owner;
    this.input = input;
    this.index = index;
  }

  /** Ignores the failure and requests a new future for the stored input. */
  @Override
  public final ListenableFuture apply(Object error) {
    return ((RequestLoader) this.owner.logger.get()).createFuture(this.input, index);
  }
}
