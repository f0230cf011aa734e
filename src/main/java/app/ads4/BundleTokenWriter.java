/*
 * Writes the "gct" string into a Bundle received as a plain Object, and adds "de" set to "1" only
 * when includeDe is true.
 */
package app.ads4;

import android.os.Bundle;

public final class BundleTokenWriter implements ObjectSink {
   public final String gct;
   public final boolean includeDe;

   public BundleTokenWriter(String gct, boolean includeDe) {
      this.gct = gct;
      this.includeDe = includeDe;
   }

   @Override
   public final void accept(Object target) {
      // The cast throws ClassCastException when the target is not a Bundle.
      Bundle bundle = (Bundle)target;
      bundle.putString("gct", this.gct);
      if (this.includeDe) {
         bundle.putString("de", "1");
      }

   }
}
