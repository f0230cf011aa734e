/*
 * Supplies one of two products from the same pair of providers, chosen by the fixed type, so the
 * providers passed in must match that type's casts.
 */
package app.ads4;

@SuppressWarnings({"rawtypes"})
public final class TypedFactory implements ObjectSupplier {

  public final int type;

  public final Supplier2 firstProvider;

  public final Supplier2 secondProvider;

  // The first argument becomes firstProvider and the second secondProvider.
  public TypedFactory(Supplier2 secondProvider, Supplier2 thirdProvider, int type) {
    this.type = type;
    this.firstProvider = secondProvider;
    this.secondProvider = thirdProvider;
  }

  @Override
  public Object get() {
    // Type 0 needs a MetadataSupplier and a ResultSupplier2 and builds a MetadataResult. Any other
    // value builds a SignalData from plain get() calls.
    switch (type) {
      case 0:
        {
          NativeAdAssets nativeAdAssets = ((MetadataSupplier) firstProvider).getMetadata();
          // Reads the wrapped provider's value directly and null-checks it; the assets are not
          // checked.
          AdConfigResult adMetadata = (AdConfigResult) ((ResultSupplier2) secondProvider).provider.get();
          Preconditions2.checkNotNull(adMetadata);
          return new MetadataResult(nativeAdAssets, adMetadata);
        }
      default:
        {
          String value = (String) firstProvider.get();
          ResultCallback2 callback = (ResultCallback2) secondProvider.get();
          return new SignalData(value, callback);
        }
    }
  }
}
