/*
 * Copies the held adapter data bundle into the given bundle under the installed_adapter_data key,
 * but only when the held bundle is non-empty, so an empty one adds no key.
 */
package app.ads4;

import android.os.Bundle;

public final class InstalledAdapterBundleWriter implements ObjectSink {
    public final Bundle data;

    public InstalledAdapterBundleWriter(Bundle b) {
        this.data = b;
    }

    @Override
    public final void accept(final Object obj) {
        Bundle bundle = (Bundle) obj;
        if (!this.data.isEmpty()) {
            bundle.putBundle("installed_adapter_data", this.data);
        }
    }
}
