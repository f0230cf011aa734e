package app.ads4;

import java.util.concurrent.atomic.AtomicReference;

/** The adapter registry: AdTask initializes the adapters only once its ready value is set. */
public final class AdapterRegistry {
    public final AtomicReference ready = new AtomicReference();
}
