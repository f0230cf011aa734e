/*
 * Assembles a new SignalSource on every get call. The config comes from the clock supplier, and
 * everything runs on the shared background executor. A CompositeSignalListener combines the holder
 * module's listener with an ExecutorListenerPair that wraps the listener of the holder's pair
 * module. The object pool and the cache holder come from the other two suppliers, and each call
 * reads all four sources again.
 */
package app.ads4;

public final class SignalFactory implements ObjectSupplier {
    public final Supplier2 clock;
    public final Supplier2 holder;
    public final Supplier2 extra;
    public final Supplier2 flags;

    /**
     * holder is stored as a Supplier2 but cast back to ListenerModule in get, which reads its
     * fields directly instead of calling get on it.
     */
    public SignalFactory(Supplier2 clock, ListenerModule holder, Supplier2 extra, Supplier2 flags) {
        this.clock = clock;
        this.holder = holder;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object get() {
        SignalConfig signalConfig = (SignalConfig) this.clock.get();
        ExecutorWithFuture executor = Executors2.BACKGROUND;
        Checks.checkNotNull(executor);
        ListenerModule listenerModule = (ListenerModule) this.holder;
        // These getClass calls serve only as null checks, throwing NullPointerException before a
        // listener is fetched from a missing module.
        listenerModule.getClass();
        Checks.checkNotNull(executor);
        SignalListener listener = ((ListenerSupplier) listenerModule.listenerSupplier).get();
        ListenerPairModule pairModule = (ListenerPairModule) listenerModule.pairModule;
        pairModule.getClass();
        SignalListener pairedListener = ((ListenerSupplier) pairModule.listenerSupplier).get();
        ExecutorListenerPair pair = new ExecutorListenerPair(executor, pairedListener);
        CompositeSignalListener compositeListener = new CompositeSignalListener(executor, listener, pair);
        ObjectPool objectPool = (ObjectPool) this.extra.get();
        CacheHolder cacheHolder = (CacheHolder) this.flags.get();
        return new SignalSource(signalConfig, executor, compositeListener, objectPool, cacheHolder);
    }
}
