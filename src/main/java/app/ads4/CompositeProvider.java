/*
 * Builds a new AdSessionData on every get call. It pulls one value from each of five suppliers in
 * turn: the adapter, the session tracker, the request parameters, the ad unit id and the
 * scheme/host string. Nothing is cached, so each call queries every supplier again.
 */
package app.ads4;

public final class CompositeProvider implements ObjectSupplier {

    public final Supplier2 adProvider;

    public final Supplier2 contextProvider;

    public final Supplier2 settingsProvider;

    public final Supplier2 adUnitProvider;

    public final Supplier2 urlProvider;

    @Override
    public final Object get() {
        LegacyAdapter adapter = (LegacyAdapter) adProvider.get();
        SessionTracker tracker = ((SessionTrackerProvider) contextProvider).get();
        // settingsProvider must be a SupplierWrapper. Any other Supplier2 passes the constructor
        // but fails here with ClassCastException.
        AdRequestParams params = ((SupplierWrapper) settingsProvider).getRequest();
        String unitId = (String) adUnitProvider.get();
        String schemeHost = (String) urlProvider.get();
        return new AdSessionData(adapter, tracker, params, unitId, schemeHost);
    }

    public CompositeProvider(Supplier2 adProvider, SessionTrackerProvider contextProvider, Supplier2 settingsProvider, Supplier2 adUnitProvider, Supplier2 urlProvider) {
        this.adProvider = adProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.adUnitProvider = adUnitProvider;
        this.urlProvider = urlProvider;
    }
}
