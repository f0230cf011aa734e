package app.ads4;

/**
 * The request component FormatConfigBuilder builds (AdRequestHandler, InterstitialLoader): it
 * hands out the request pipeline the loader runs and the provider of the load's request batcher.
 * The component graph is generated, as AdContext is, so it is abstract.
 */
public abstract class ConfigComponent {
    public Supplier2 batcherProvider;

    public abstract AdRequestHandler4 getHandler();
}
