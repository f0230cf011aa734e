package app.ads4;

/** The provider of a native ad's data bundle, as AdServicesFactory reads it. */
public interface AdDataBundleSupplier extends Supplier2 {
    @Override
    AdDataBundle get();
}
