/*
 * Builds a new PackageSignalProvider on each get from the background scheduler, the request
 * settings, the package info and the utilities drawn from its three suppliers.
 */
package app.ads4;

import android.content.pm.PackageInfo;

import com.google.android.gms.ads.internal.util.zzj;

public final class PackageInfoSupplier
    implements ObjectSupplier {

  public final Supplier2 requestSupplier;
  public final Supplier2 utilitiesProvider;
  public final Supplier2 packageInfoSupplier;

  /**
   * Arguments arrive as request, package info and utilities, in a different order from the field
   * declarations; each assignment matches its field by name.
   */
  public PackageInfoSupplier(
      Supplier2 requestSupplier,
      Supplier2 packageInfoSupplier,
      UtilitiesProvider utilitiesProvider) {
    this.requestSupplier = requestSupplier;
    this.packageInfoSupplier = packageInfoSupplier;
    this.utilitiesProvider = utilitiesProvider;
  }

  @Override
  public final Object get() {
    Scheduler scheduler = Executors2.BACKGROUND;
    Preconditions2.checkNotNull(scheduler);
    // requestSupplier must be a SupplierWrapper, whose getRequest is called instead of get.
    SupplierWrapper wrapper = (SupplierWrapper) this.requestSupplier;
    AdRequestParams settings = wrapper.getRequest();
    PackageInfo packageInfo = (PackageInfo) this.packageInfoSupplier.get();
    // The field is declared as Supplier2 but is only ever assigned a UtilitiesProvider in the
    // constructor, so this cast holds for every instance.
    UtilitiesProvider utilitiesProvider = (UtilitiesProvider) this.utilitiesProvider;
    zzj utilities = utilitiesProvider.get();
    return new PackageSignalProvider(
        scheduler, settings, packageInfo, utilities);
  }
}
