package app.ads4;

import android.content.Context;

/**
 * Gives an exposure result: an AdExposureTracker for the request's ad unit. R8 had merged it into
 * RequestProvider as selector 0 (no site builds that selector); moved here unchanged but for the
 * request params module, which is the SupplierWrapper the other request-params sites cast to.
 */
public final class ExposureResultProvider implements ObjectSupplier {
    public final Object source;

    public ExposureResultProvider(final Object source) {
        this.source = source;
    }

    @Override
    public final Object get() {
                // The source must be a ProviderPair of a context holder and a request params
                // module.
                final ProviderPair pair = (ProviderPair) (Provider2) this.source;
                final Context context = ((ContextHolder2) pair.first).getContext();
                final AdRequestParams request = ((SupplierWrapper) pair.second).getRequest();
                final AdExposureTracker tracker = new AdExposureTracker(context, request.adUnitId);
                return new ExposureResult(tracker);
    }
}
