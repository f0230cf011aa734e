package app.ads4;

/**
 * The builder of AdRequestHandler's request component (AdContext.newConfigBuilder()): it takes the
 * modules the caller sets and builds the component. The component graph is generated, as AdContext
 * is, so build() is abstract. Not ConfigBuilder, the signal graph's builder of another component.
 */
public abstract class FormatConfigBuilder {
    public AdBuilderConfig typeConfig;
    public Holder schedulerConfig;
    public OptionalHolder contextConfig;

    public abstract ConfigComponent build();
}
