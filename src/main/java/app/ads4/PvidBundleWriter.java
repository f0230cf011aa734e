/*
 * Writes a pvid and its source number into a nested bundle inside the Bundle passed to accept.
 */
package app.ads4;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/** {@link ObjectSink} for adding pvid info bundles. */
public final class PvidBundleWriter implements ObjectSink {

  public final int pvidSource;
  @Nullable public final String pvid;

  public PvidBundleWriter(@Nullable String pvid, int pvidSource) {
    this.pvid = pvid;
    this.pvidSource = pvidSource;
  }

  @Override
  public final void accept(Object obj) {
    Bundle bundle = (Bundle) obj;
    // Nothing is written when pvid is null or empty or the source is -1. putBundle stores the
    // nested bundle back, so a newly created one is attached.
    if (!TextUtils.isEmpty(this.pvid) && this.pvidSource != -1) {
      Bundle pvidBundle = BundleUtils.getOrCreateBundle(bundle, "");
      bundle.putBundle("", pvidBundle);
      pvidBundle.putString("pvid", this.pvid);
      pvidBundle.putInt("pvid_s", this.pvidSource);
    }
  }
}
