package app.ads4;

/**
 * Builder of the per-request HTTP component: it keeps the signal-generation component it was
 * made from (graph) and the request module the handler sets before reading the graph's providers.
 * SignalProviderFactory2 makes one over its component; SignalsRequestHandler holds it.
 */
public final class HttpComponentBuilder {
    public final SignalGenerationComponent graph;
    public Object request;

    public HttpComponentBuilder(SignalGenerationComponent graph) {
        this.graph = graph;
    }
}
