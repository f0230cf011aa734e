package app.ads4;

/**
 * The builder of the banner request component (AdContext.newBuilder(): SessionBinder, BannerAdLoader):
 * it takes the modules the caller sets and builds the component. The component graph is generated,
 * as AdContext is, so build() is abstract. The decompiled sites named it AdComponent.AdBuilder (AdComponent
 * is the player's analytics listener, another class) and AdComponents.BannerBuilder; the module
 * names are BannerAdLoader's.
 */
public abstract class BannerComponentBuilder {
    public AdBuilderConfig configModule;
    public Holder listenerModule;
    public OptionalHolder adapterModule;
    public SampleHolder sampleModule;
    public SignalHolder rendererModule;
    public ContainerModule containerModule;

    public abstract BannerRequestComponent build();
}
