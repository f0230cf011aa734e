package app.ads4;

/**
 * Holds the core loader of an AdRequestBuilder4 for the graph that asked for it (ProviderFactory5
 * kind 1). It is also the active-view tracker's JS engine provider (SignalBundleProvider's first
 * provider is this kind): prepare() takes a session on the loader's JS engine once, and
 * engineFuture is that session's future, which the tracker chains its handler registrations onto.
 */
public final class CoreHolder {
    public final AdLoader3 core;
    public ListenableFuture engineFuture;

    public CoreHolder(AdLoader3 core) {
        this.core = core;
    }

    /**
     * Takes a session on the engine unless one is held: the tracker re-reads and replaces
     * engineFuture after each call.
     */
    public final synchronized void prepare() {
        if (this.engineFuture == null) {
            this.engineFuture = this.core.getOrLoadAd().session;
        }
    }
}
