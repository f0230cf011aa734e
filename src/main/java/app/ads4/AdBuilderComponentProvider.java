package app.ads4;

/**
 * Kind 1 of ServiceFactory15, moved out: a new AdBuilderComponent over the ad context, the frame
 * config, a copy of the builder config's three values and the supplied value on each call. Stays
 * out of the build until FrameStore, AdBuilderConfigStore, SuppliedValue and AdBuilderComponent
 * are there.
 */
public final class AdBuilderComponentProvider implements ObjectSupplier {
    public final Supplier2 first;
    public final Supplier2 second;
    public final Supplier2 third;
    public final Supplier2 fourth;

    public AdBuilderComponentProvider(Supplier2 first, Supplier2 second, Supplier2 third, Supplier2 fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        AdContext adContext = (AdContext) this.first.get();
        // The suppliers are cast to concrete store classes and their fields read. Any other
        // Supplier2 implementation throws ClassCastException.
        FrameConfig frameConfig = ((FrameStore) this.second).value;
        AdBuilderConfig builderConfig = ((AdBuilderConfigStore) this.third).value;
        AdBuilderState builderState = new AdBuilderState();
        // The three values are copied into a new state object, so reassigning them on
        // builderConfig later does not reach it.
        builderState.primary = builderConfig.primary;
        builderState.secondary = builderConfig.secondary;
        builderState.tertiary = builderConfig.tertiary;
        SuppliedValue suppliedValue = ((ValueSupplier6) this.fourth).value;
        return new AdBuilderComponent(adContext, frameConfig, builderState, suppliedValue);
    }
}
