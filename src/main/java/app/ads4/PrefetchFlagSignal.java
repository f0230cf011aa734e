package app.ads4;

import android.os.Bundle;

/**
 * Stateless shared instance that sets "sdk_prefetch" to true in each Bundle passed to accept.
 */
public final class PrefetchFlagSignal implements ObjectSink {
    public static final PrefetchFlagSignal INSTANCE = new PrefetchFlagSignal();

    @Override
    public final void accept(Object obj) {
        ((Bundle) obj).putBoolean("sdk_prefetch", true);
    }
}
