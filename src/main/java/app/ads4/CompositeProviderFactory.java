/*
 * Holds seven dependency providers and, on each get, builds a new AdEventDispatcher from them.
 * Five are resolved through get and cast to the type the dispatcher expects. The context and
 * signal providers are read through getContext and getConfig instead.
 */
package app.ads4;

public final class CompositeProviderFactory implements ObjectSupplier
{
    /**
     * Arguments are stored in the same order the dispatcher constructor takes them in get.
     */
    public CompositeProviderFactory(Supplier2 supplier2, Supplier2 supplier3, Supplier2 supplier4, ContextHolder2 contextHolder2, SignalProvider signalProvider_, Supplier2 supplier5, Supplier2 supplier6) {
        this.mediaProvider = supplier2;
        this.sourceProvider = supplier3;
        this.trackProvider = supplier4;
        this.contextProvider = contextHolder2;
        this.clockProvider = signalProvider_;
        this.configProvider = supplier5;
        this.bundleProvider = supplier6;
    }

    // field providers (dependencies):
    public final Supplier2 bundleProvider;
    public final Supplier2 configProvider;
    public final Supplier2 mediaProvider;
    public final Supplier2 sourceProvider;
    public final Supplier2 trackProvider;
    public final Supplier2 contextProvider;
    public final Supplier2 clockProvider;

    // provider method
    @Override
    public final Object get() {
        // Every call resolves each dependency anew; a provider yielding another type fails here
        // with ClassCastException.
        return new AdEventDispatcher((MediaComponent)this.mediaProvider.get(),
                (ShakeDetector)this.sourceProvider.get(),
                (FlickDetector)this.trackProvider.get(),
                ((ContextHolder2)this.contextProvider).getContext(),
                ((SignalProvider)this.clockProvider).getConfig(),
                (SignalCollector)this.configProvider.get(),
                (InterstitialLoader2)this.bundleProvider.get());
    }
}
