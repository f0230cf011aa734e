package api.client.internal;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Weakly holds the currently registered {@link ListenerHolder} instances.
 */
public final class ClientRegistry {
    /**
     * Backed by a WeakHashMap, so holders drop out once they are otherwise unreachable.
     */
    public final Set<ListenerHolder<?>> clients = Collections.newSetFromMap(new WeakHashMap<>());
}
