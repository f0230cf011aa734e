package app.ads4;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A request's read-only map of registered entries, with the executor and the subscriber set that
 * go with it. SetBackedProvider and ContainerFactory build a new one on every get(); nothing in the
 * code reads its parts back.
 */
public final class ReadOnlyMapSupplier {
    public final Map map;
    public final Executor executor;
    public final SubscriberSet subscribers;

    public ReadOnlyMapSupplier(Map map, Executor executor, SubscriberSet subscribers) {
        this.map = map;
        this.executor = executor;
        this.subscribers = subscribers;
    }
}
