/*
 * Collects the parts of one request and assembles a ParserContext around the signal generation
 * component. Ad config and media source are set through the chaining methods, while holder,
 * config, sample and cipher are public fields assigned directly. build checks that those four are
 * non-null with Checks.checkNotNull; adConfig and mediaSource are not checked and may still be
 * null.
 */
package app.ads4;

public final class AdRequestBuilder implements AdRequestBuilder5 {
    public final SignalGenerationComponent component;
    public Holder holder;
    public AdBuilderConfig config;
    public StringHolder adConfig;
    public MediaSourceHolder mediaSource;
    public SampleHolder sample;
    public CipherAdapter cipher;

    public AdRequestBuilder(final SignalGenerationComponent adSignalingComponent) {
        this.component = adSignalingComponent;
    }

    @Override
    public final AdRequestBuilder5 withAdConfig(final StringHolder str) {
        // Returns this so calls can be chained, and a later call replaces the earlier value.
        this.adConfig = str;
        return this;
    }

    @Override
    public final AdRequestBuilder5 withMediaSource(final MediaSourceHolder mediaSourceHolder) {
        this.mediaSource = mediaSourceHolder;
        return this;
    }

    @Override
    public final ParserContext build() {
        Checks.checkNotNull(this.holder, Holder.class);
        Checks.checkNotNull(this.config, AdBuilderConfig.class);
        Checks.checkNotNull(this.sample, SampleHolder.class);
        Checks.checkNotNull(this.cipher, CipherAdapter.class);
        // The EmptyPlaceholder, DefaultsModule, SignalUtil and SetsModule are created fresh on
        // each build, so two contexts built here never share those four objects.
        return new ParserContext(
                this.component,
                this.cipher,
                this.sample,
                new EmptyPlaceholder(),
                new DefaultsModule(),
                new SignalUtil(),
                new SetsModule(),
                this.holder,
                this.config,
                this.adConfig,
                this.mediaSource);
    }
}
