package app.ads4;

import android.content.Context;

/**
 * Provides the RequestSignalLoader of the session's signal config, or null when the session has
 * none. (Moved out of ServiceFactory6, where it was type 0.)
 */
public final class RequestSignalLoaderProvider implements ObjectSupplier {
   public final Object owner;
   public final Supplier2 contextSupplier;
   public final Supplier2 configSupplier;
   public final Supplier2 requestInfoSupplier;
   public final Supplier2 requestParamsSupplier;

   public RequestSignalLoaderProvider(Object owner, Supplier2 contextSupplier, SignalProvider configSupplier, Supplier2 requestInfoSupplier, ObjectSupplier requestParamsSupplier) {
      this.owner = owner;
      this.contextSupplier = contextSupplier;
      this.configSupplier = configSupplier;
      this.requestInfoSupplier = requestInfoSupplier;
      this.requestParamsSupplier = requestParamsSupplier;
   }

   @Override
   public final Object get() {
      Object result;
      Context context = (Context) this.contextSupplier.get();
      // configSupplier is read through getConfig, not get, so at runtime it must be a
      // SignalProvider or the cast throws.
      AdConfig2 config = ((SignalProvider) this.configSupplier).getConfig();
      AdRequestInfo info = ((SessionProvider) this.requestInfoSupplier).getSession();
      // With no signal config there is nothing to load, so this returns null and callers
      // must allow for it.
      if (info.signalConfig != null) {
         result = new RequestSignalLoader(context, config, info.signalConfig, info.requestOptions.extras);
      } else {
         result = null;
      }
      return result;
   }
}
