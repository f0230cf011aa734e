package app.ads4;

import android.content.Context;

/**
 * Supplies one of two objects chosen by type: 0 builds a RequestSignalLoader, any other value
 * builds an AdPair over a RequestSignalSource.
 */
public final class ServiceFactory6 implements ObjectSupplier {
   public final int type;
   public final Object owner;
   public final Supplier2 contextSupplier;
   public final Supplier2 configSupplier;
   public final Supplier2 requestInfoSupplier;
   public final Supplier2 requestParamsSupplier;

   @Override
   public final Object get() {
      Object result;
      switch (this.type) {
         case 0:
            Context context = (Context) this.contextSupplier.get();
            // configSupplier is read through getConfig, not get, so at runtime it must be a
            // SignalProvider or the cast throws.
            AdConfig2 config = ((SignalProvider) this.configSupplier).getConfig();
            AdRequestInfo info = ((SessionProvider) this.requestInfoSupplier).getSession();
            // With no signal config there is nothing to load, so type 0 returns null and callers
            // must allow for it.
            if (info.signalConfig != null) {
               result = new RequestSignalLoader(context, config, info.signalConfig, info.requestOptions.extras);
            } else {
               result = null;
            }
            break;
         default:
            Context requestContext = (Context) this.contextSupplier.get();
            AdConfig2 requestConfig = ((SignalProvider) this.configSupplier).getConfig();
            AdRequestInfo requestInfo = ((SessionProvider) this.requestInfoSupplier).getSession();
            AdRequestParams params = ((SupplierWrapper) this.requestParamsSupplier).getRequest();
            result = new AdPair(new RequestSignalSource(requestContext, requestConfig, requestInfo, params), Executors2.BACKGROUND);
      }

      return result;
   }

   public ServiceFactory6(Object owner, Supplier2 contextSupplier, SignalProvider configSupplier, Supplier2 requestInfoSupplier, ObjectSupplier requestParamsSupplier, int type) {
      this.type = type;
      this.owner = owner;
      this.contextSupplier = contextSupplier;
      this.configSupplier = configSupplier;
      this.requestInfoSupplier = requestInfoSupplier;
      this.requestParamsSupplier = requestParamsSupplier;
   }
}
