package app.ads4;

/**
 * Provides the request loader when the request has no ad view options, else the created one.
 * (Moved out of SwitchingProvider2, where it was kind 1; no graph builds it.)
 */
public final class AdRequestLoaderSelector implements ObjectSupplier {
    public final Supplier2 firstProvider;
    public final Supplier2 secondProvider;
    public final Supplier2 thirdProvider;

    public AdRequestLoaderSelector(Supplier2 firstProvider, Supplier2 secondProvider, Supplier2 thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        AdRequestParams request = ((SupplierWrapper) this.firstProvider).getRequest();
        Object create = ((ServiceFactory2) this.secondProvider).create();
        AdRequestLoader2 loader = ((AdRequestLoaderProvider) this.thirdProvider).get();
        if (request.getAdViewOptions() == null) {
            return loader;
        }
        return create;
    }
}
