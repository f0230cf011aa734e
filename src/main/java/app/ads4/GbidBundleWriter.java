/*
 * An ObjectSink that stores its fixed gbid flag as is_gbid in the given Bundle.
 */
package app.ads4;

import android.os.Bundle;

public final class GbidBundleWriter implements ObjectSink {
  public final boolean gbid;

  public GbidBundleWriter(boolean gbid) {
    this.gbid = gbid;
  }

  @Override
  public final void accept(Object object) {
    ((Bundle) object).putBoolean("is_gbid", gbid);
  }
}
