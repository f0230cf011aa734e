/*
 * Exposes the NativeAdAssets held in an adapter's target field, read fresh on every call and
 * passed through a not-null check.
 */
package app.ads4;

public final class MetadataSupplier implements ObjectSupplier {
  public final CallbackAdapter3 holder;

  public MetadataSupplier(CallbackAdapter3 initializer) {
    this.holder = initializer;
  }

  /**
   * Same lookup as get, typed as NativeAdAssets for callers that need the concrete type.
   */
  public final NativeAdAssets getMetadata() {
    NativeAdAssets nativeAdAssets = (NativeAdAssets) this.holder.target;
    Preconditions2.checkNotNull(nativeAdAssets);
    return nativeAdAssets;
  }

  @Override
  public final Object get() {
    NativeAdAssets nativeAdAssets = (NativeAdAssets) this.holder.target;
    Preconditions2.checkNotNull(nativeAdAssets);
    return nativeAdAssets;
  }
}
