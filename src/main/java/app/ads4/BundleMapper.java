package app.ads4;

import android.os.Bundle;

/** Turns a loader's Bundle (AdRequestTimeoutProvider's) into the signal that merges it into the request bundle. */
public final class BundleMapper implements Function {
    public static final BundleMapper INSTANCE = new BundleMapper();

    @Override
    public final Object apply(Object obj) {
        return new BundleMerger((Bundle) obj);
    }
}
