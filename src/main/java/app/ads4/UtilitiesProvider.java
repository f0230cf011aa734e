/*
 * Supplier that asks requester for its value on every get, casts it to AdSessionHost and returns
 * that host's ad utility.
 */
package app.ads4;

import com.google.android.gms.ads.internal.util.zzj;

public final class UtilitiesProvider implements ObjectSupplier {
  public final Supplier2 requester;

  @Override
  public final zzj get() {
    return ((AdSessionHost)this.requester.get()).getAdUtil();
  }

  public UtilitiesProvider(Supplier2 requester) {
    this.requester = requester;
  }
}
