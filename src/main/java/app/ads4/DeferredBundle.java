/*
 * Builds a ListenerAdapter2 on demand from eleven injected suppliers. The constructor only stores
 * them. Each get call asks every supplier for its value once, in a fixed order, casts each value
 * to the type ListenerAdapter2's constructor takes and passes them on in the same order. Whether
 * the parts are shared between calls depends on what each supplier returns.
 */
package app.ads4;

public final class DeferredBundle implements ObjectSupplier {
    public final Supplier2 messageSupplier;
    public final Supplier2 sessionSupplier;
    public final Supplier2 starterSupplier;
    public final Supplier2 collectionSupplier;
    public final Supplier2 clickSupplier;
    public final Supplier2 timeoutSupplier;
    public final Supplier2 appEventSupplier;
    public final Supplier2 cacheSupplier;
    public final Supplier2 configSupplier;
    public final Supplier2 broadcasterSupplier;
    public final Supplier2 holderSupplier;

    /**
     * Nothing is resolved here, so no supplier runs until get. The argument order must match the
     * order in which get hands the values to ListenerAdapter2.
     */
    public DeferredBundle(Supplier2 messageSupplier, Supplier2 sessionSupplier,
        Supplier2 starterSupplier, Supplier2 collectionSupplier, Supplier2 clickSupplier,
        Supplier2 timeoutSupplier, Supplier2 appEventSupplier, Supplier2 cacheSupplier,
        Supplier2 configSupplier, Supplier2 broadcasterSupplier, Supplier2 holderSupplier) {
        this.messageSupplier = messageSupplier;
        this.sessionSupplier = sessionSupplier;
        this.starterSupplier = starterSupplier;
        this.collectionSupplier = collectionSupplier;
        this.clickSupplier = clickSupplier;
        this.timeoutSupplier = timeoutSupplier;
        this.appEventSupplier = appEventSupplier;
        this.cacheSupplier = cacheSupplier;
        this.configSupplier = configSupplier;
        this.broadcasterSupplier = broadcasterSupplier;
        this.holderSupplier = holderSupplier;
    }

    @Override
    public final Object get() {
        // Each supplier runs once per get call, in field order. A supplier that returns the wrong
        // type fails its cast with ClassCastException before the adapter is built.
        MessageHolder messageHolder = (MessageHolder) this.messageSupplier.get();
        SessionListenerSet sessionListeners = (SessionListenerSet) this.sessionSupplier.get();
        OneShotStarter oneShotStarter = (OneShotStarter) this.starterSupplier.get();
        CollectionAdapter collectionAdapter = (CollectionAdapter) this.collectionSupplier.get();
        ClickListenerSet clickListeners = (ClickListenerSet) this.clickSupplier.get();
        ScheduledAdTimeout adTimeout = (ScheduledAdTimeout) this.timeoutSupplier.get();
        AppEventPublisher appEventPublisher = (AppEventPublisher) this.appEventSupplier.get();
        CacheHolder cacheHolder = (CacheHolder) this.cacheSupplier.get();
        Config2 config2 = (Config2) this.configSupplier.get();
        ListenerBroadcaster listenerBroadcaster = (ListenerBroadcaster) this.broadcasterSupplier.get();
        ConnectionHolder connectionHolder = (ConnectionHolder) this.holderSupplier.get();
        return new ListenerAdapter2(messageHolder, sessionListeners, oneShotStarter,
            collectionAdapter, clickListeners, adTimeout, appEventPublisher,
            cacheHolder, config2, listenerBroadcaster, connectionHolder);
    }
}
