/*
 * Adds a possibly null OMID version string to a Bundle under "omid_v" through
 * BundleUtils.putStringIfNotNull.
 */
package app.ads4;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class OmidVersionSetter implements ObjectSink {
    @Nullable
    public final String omidVersion;

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        BundleUtils.putStringIfNotNull(bundle, "omid_v", omidVersion);
    }

    public OmidVersionSetter(String omidVersion) {
        this.omidVersion = omidVersion;
    }
}
