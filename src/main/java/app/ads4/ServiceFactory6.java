/*
 * Builds a fresh AdPair on each get call, pairing a new AdRequestTask with the background
 * executor. The task's context, config, request info and params come from four injected suppliers.
 */
package app.ads4;

import android.content.Context;

/**
 * Supplies an AdPair over an AdRequestTask (the request's response reporter) on the shared
 * background scheduler. (Type 0, a RequestSignalLoader, is RequestSignalLoaderProvider.)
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
      // The switch has only a default branch, so every type value, including 0, takes this path.
      switch (this.type) {
         // Type 0 (a RequestSignalLoader) is RequestSignalLoaderProvider.
         default:
            Context requestContext = (Context) this.contextSupplier.get();
            // The config, request-info and params suppliers must be SignalProvider,
            // SessionProvider and SupplierWrapper instances at runtime, or these casts throw
            // ClassCastException.
            AdConfig2 requestConfig = ((SignalProvider) this.configSupplier).getConfig();
            AdRequestInfo requestInfo = ((SessionProvider) this.requestInfoSupplier).getSession();
            AdRequestParams params = ((SupplierWrapper) this.requestParamsSupplier).getRequest();
            // A new task and pair are created per call, so callers never share one AdRequestTask.
            result = new AdPair(new AdRequestTask(requestContext, requestConfig, requestInfo, params), Executors2.BACKGROUND);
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
