package app.ads4;

/**
 * The banner request component BannerComponentBuilder builds (SessionBinder, BannerAdLoader): it
 * hands out the request pipeline the loader runs and the provider of the load's request batcher.
 * The component graph is generated, as AdContext is, so it is abstract.
 */
public abstract class BannerRequestComponent {
    public Supplier2 batcherProvider;

    public abstract AdRequestHandler4 getRequestHandler();
}
