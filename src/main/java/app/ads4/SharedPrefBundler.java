/*
 * A sink that puts the held bundle, which may be null, under the key "shared_pref" of the accepted
 * bundle, replacing any earlier value there.
 */
package app.ads4;

import android.os.Bundle;

public final class SharedPrefBundler implements ObjectSink {
    public final Bundle bundle;

    public SharedPrefBundler(Bundle bundle2) {
        this.bundle = bundle2;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle2 = this.bundle;
        ((Bundle) obj).putBundle("shared_pref", bundle2);
    }
}
