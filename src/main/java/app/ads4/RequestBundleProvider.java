/*
 * Builds an AdRequestBundle from six injected suppliers on each get call: the ad unit ID from the
 * config source's session, a string, settings, a click source, a request from the context wrapper
 * and an event tracker.
 */
package app.ads4;

public final class RequestBundleProvider implements ObjectSupplier {
    public final Supplier2 configProvider;
    public final Supplier2 stringProvider;
    public final Supplier2 settingsProvider;
    public final Supplier2 versionProvider;
    public final Supplier2 contextProvider;
    public final Supplier2 listenerProvider;

    @Override
    public final Object get() {
        // configProvider must be a SignalFactoryHolder whose source yields an AdEventListener7. Any
        // other type fails here with a ClassCastException.
        String adUnitId = ((AdEventListener7) ((SignalFactoryHolder) configProvider).source.get()).session.adUnitId;
        // Only the ad unit ID goes through this check; the other five values are passed on as they
        // come.
        Preconditions2.requireNonNull(adUnitId);
        // contextProvider is cast to SupplierWrapper and read through getRequest rather than get,
        // so it must be that type.
        return new AdRequestBundle(
                adUnitId,
                (String) stringProvider.get(),
                (AdEventListener7) settingsProvider.get(),
                (ClickSource) versionProvider.get(),
                ((SupplierWrapper) contextProvider).getRequest(),
                (EventTracker) listenerProvider.get());
    }

    public RequestBundleProvider(Supplier2 configProvider, Supplier2 stringProvider, Supplier2 settingsProvider, Supplier2 versionProvider, Supplier2 contextProvider, Supplier2 listenerProvider) {
        this.configProvider = configProvider;
        this.stringProvider = stringProvider;
        this.settingsProvider = settingsProvider;
        this.versionProvider = versionProvider;
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
    }
}
