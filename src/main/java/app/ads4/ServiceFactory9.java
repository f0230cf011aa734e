/*
 * Supplier whose switchId picks one of two products. Id 0 builds a ContextComponent from a
 * Context, a zzg utility and a Config. Any other id builds an AdPair from the shared scheduler
 * plus either a ConsentRecord or ConsentData. A flag read on every get() makes that choice, so the
 * result can change between calls.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzg;

public final class ServiceFactory9 implements ObjectSupplier {
  public final Supplier2 contextProvider;
  public final Supplier2 configProvider;
  public final Supplier2 serviceProvider;
  public final int switchId;

  @Override
  public final Object get() {
    switch (this.switchId) {
      case 0: {
        // contextProvider yields a Context for id 0 but ConsentData otherwise, so each supplier
        // must match the id it is used with.
        Context context = (Context) contextProvider.get();
        zzg adUtil = (zzg) serviceProvider.get();
        Config config = (Config) configProvider.get();
        return new ContextComponent(context, adUtil, config);
      }
      default: {
        ConsentData consentData = (ConsentData) contextProvider.get();
        Scheduler scheduler = DefaultSchedulers.shared;
        // The shared scheduler is checked before it goes into either AdPair.
        Preconditions2.checkNotNull(scheduler);
        ConsentRecord consentRecord = (ConsentRecord) configProvider.get();
        Flag flag = Flags2.preferConsentRecord;
        return ((Boolean) zzba.zzc().getFlagValue(flag)).booleanValue()
            ? new AdPair(consentRecord, scheduler)
            : new AdPair(consentData, scheduler);
      }
    }
  }

  public ServiceFactory9(
      Supplier2 supplier,
      ObjectSupplier supplier2,
      Supplier2 supplier3,
      int id) {
    this.switchId = id;
    // The second constructor argument becomes serviceProvider and the third becomes
    // configProvider, which is not the order the fields are declared in.
    this.contextProvider = supplier;
    this.serviceProvider = supplier2;
    this.configProvider = supplier3;
  }
}
