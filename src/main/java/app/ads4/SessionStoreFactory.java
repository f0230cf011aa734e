/*
 * Creates a new AdExposureTracker on each get() from the context and the request's adUnitId; both
 * providers are cast back to ContextHolder2 and SupplierWrapper, so other Supplier2 types fail
 * there.
 */
package app.ads4;

import android.content.Context;

public final class SessionStoreFactory implements ObjectSupplier {
  public final Supplier2 contextProvider;
  public final Supplier2 appInfoProvider;

  public SessionStoreFactory(ContextHolder2 contextProvider, SupplierWrapper appInfoProvider) {
    this.contextProvider = contextProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public Object get() {
    Context context = ((ContextHolder2) contextProvider).getContext();
    AdRequestParams appInfo = ((SupplierWrapper) appInfoProvider).getRequest();
    return new AdExposureTracker(context, appInfo.adUnitId);
  }
}
