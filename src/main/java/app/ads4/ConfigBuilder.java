/*
 * Collects configuration holders through chained setters and assembles them into an AdComponent,
 * together with its parent component and freshly created helper objects.
 */
package app.ads4;

public final class ConfigBuilder implements  app.ads4.AdRequestBuilder5 {
    public final app.ads4.SignalGenerationComponent parentBuilder;
    public app.ads4.Holder settingsInstance;
    public app.ads4.MediaSource mediaSourceInstance;
    public app.ads4.AdBuilderConfig policyConfigInstance;
    public app.ads4.OptionalHolder adConfigInstance;
    public app.ads4.StringHolder placementConfigInstance;

    public ConfigBuilder(app.ads4.SignalGenerationComponent signalGenerationComponent)
    {
        super();
        this.parentBuilder = signalGenerationComponent;
    }

    @Override
    
    public final app.ads4.AdComponent build()
    {
        // Settings, policy config and ad config go through requireType before use; the media
        // source and placement config are passed on unchecked.
        Preconditions2.requireType(this.settingsInstance, app.ads4.Holder.class);
        Preconditions2.requireType(this.policyConfigInstance, app.ads4.AdBuilderConfig.class);
        Preconditions2.requireType(this.adConfigInstance, app.ads4.OptionalHolder.class);
        app.ads4.AdComponent newComponent = new app.ads4.AdComponent(this.parentBuilder, new app.ads4.EmptyPlaceholder(), new app.ads4.ComponentChecks(), new app.ads4.SignalUtil(), new app.ads4.ImmutableSets(), this.settingsInstance, this.policyConfigInstance, this.adConfigInstance, this.mediaSourceInstance, this.placementConfigInstance);
        return newComponent;
    }

    @Override
    
    public final app.ads4.AdRequestBuilder5 withMediaSource(app.ads4.MediaSource instance)
    {
        this.mediaSourceInstance = instance;
        return this;
    }

    @Override
    
    public final app.ads4.AdRequestBuilder5 withAdConfig(app.ads4.StringHolder instance)
    {
        // Stores into placementConfigInstance, the last argument given to the AdComponent
        // constructor in build, not into adConfigInstance.
        this.placementConfigInstance = instance;
        return this;
    }
}
