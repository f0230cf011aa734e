package app.ads4;

/** Holds the core loader of an AdRequestBuilder4 for the graph that asked for it (ProviderFactory5 kind 1). */
public final class CoreHolder {
    public final AdLoader3 core;

    public CoreHolder(AdLoader3 core) {
        this.core = core;
    }
}
