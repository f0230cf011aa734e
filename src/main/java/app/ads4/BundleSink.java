/*
 * Casts each accepted object to Bundle and discards it.
 */
package app.ads4;

import android.os.Bundle;

public final class BundleSink implements ObjectSink {
    public static final BundleSink INSTANCE = new BundleSink();

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
    }
}
