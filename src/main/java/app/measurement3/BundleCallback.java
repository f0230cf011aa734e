package app.measurement3;

import android.os.Bundle;

/** Receives the one bundle a measurement service call answers with (null when it failed). */
public abstract class BundleCallback {
    public abstract void deliverBundle(Bundle bundle);
}
