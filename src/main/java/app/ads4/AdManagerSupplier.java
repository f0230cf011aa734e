/*
 * Builds an AdRequestBuilder4 from a context, a config and a clock taken from three injected
 * suppliers, plus a string flag value read through zzba.zzc(). Every get() call reads the
 * suppliers again and returns a new builder.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

public final class AdManagerSupplier implements ObjectSupplier {
   public final Supplier2 contextProvider;
   public final Supplier2 configProvider;
   public final Supplier2 clockProvider;

   @Override
   public final Object get() {
      // contextProvider and configProvider are cast back to the types the constructor accepted, so
      // these casts hold for any instance built through that constructor.
      Context context = ((ContextHolder2)this.contextProvider).getContext();
      AdConfig2 config = ((SignalProvider)this.configProvider).getConfig();
      ClockHolder clockHolder = (ClockHolder)this.clockProvider.get();
      synchronized(new Object()) {
         Context applicationContext = context.getApplicationContext();
         // The application context is preferred; the given context is used only when
         // getApplicationContext() returns null.
         Context targetContext = applicationContext != null ? applicationContext : context;
         Flag flag = Flags2.clientSetting;
         String setting = (String) zzba.zzc().getFlagValue(flag);
         return new AdRequestBuilder4(targetContext, config, setting, clockHolder);
      }
   }

   public AdManagerSupplier(ContextHolder2 contextProvider, SignalProvider configProvider, Supplier2 clockProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
      this.clockProvider = clockProvider;
   }
}
