/*
 * A sink that copies every entry of the held bundle into the accepted bundle, overwriting keys
 * already there. A null held bundle leaves the target unchanged.
 */
package app.ads4;

import android.os.Bundle;

public final class BundleMerger implements ObjectSink {
    public final Bundle _bundle;

    public BundleMerger(Bundle bundle) {
        this._bundle = bundle;
    }

    @Override
    public final void accept(Object obj) {
        Bundle target = (Bundle) obj;
        Bundle bundle = this._bundle;
        if (bundle != null) {
            target.putAll(bundle);
        }
    }
}
