package app.ads4;

/**
 * The builder of SessionStarter's request component (AdContext.createBuilder()): it takes the
 * modules the caller sets and builds the component. The component graph is generated, as AdContext
 * is, so build() is abstract.
 */
public abstract class AdBuilder {
    public AdBuilderConfig config;
    public Holder trigger;

    public abstract RequestHandlerComponent build();
}
