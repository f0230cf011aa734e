/*
 * Collects inputs for an AdRendererFactory and creates it in build. withMediaSource and
 * withAdConfig set optional values and return this for chaining. fallback and timeouts must be
 * assigned directly on their public fields before build, which checks both through
 * Preconditions2.requireSet.
 */
package app.ads4;

public final class SignalBuilder implements AdRequestBuilder5 {
    public AdBuilderConfig timeouts;
    public MediaSource signalsSource;
    public StringHolder keys;
    public Holder fallback;
    public final SignalGenerationComponent context;

    @Override
    public final Object build() {
        Preconditions2.requireSet(this.fallback, Holder.class);
        Preconditions2.requireSet(this.timeouts, AdBuilderConfig.class);
        SignalGenerationComponent signalGenerationComponent = this.context;
        // signalsSource and keys are passed as they are and may still be null, and the other four
        // modules are created anew on each build.
        return new AdRendererFactory(signalGenerationComponent, new EmptyPlaceholder(), new AdModule(), new SignalUtil(), new SetModule(), this.fallback, this.timeouts, this.signalsSource, this.keys);
    }

    public SignalBuilder(SignalGenerationComponent signalGenerationComponent) {
        this.context = signalGenerationComponent;
    }

    @Override
    public final AdRequestBuilder5 withMediaSource(MediaSource signalSource) {
        this.signalsSource = signalSource;
        return this;
    }

    @Override
    public final AdRequestBuilder5 withAdConfig(StringHolder stringHolder) {
        this.keys = stringHolder;
        return this;
    }
}
