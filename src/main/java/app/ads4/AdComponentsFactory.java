/*
 * Builds four providers, each wrapped by RuleFactory.memoize, from a signal generation component
 * and three values passed in. The first wraps the component's signal provider and the second wraps
 * its key store. The third combines the context source, the component's executor factory and
 * parser, and the first two providers. The fourth adds the sources for the zzq argument and the
 * string argument, plus the clock. Construction order matters, because later providers take
 * earlier fields as inputs.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

public final class AdComponentsFactory {
    public final Supplier2 first;
    public final Supplier2 second;
    public final Supplier2 third;
    public final Supplier2 fourth;

    public AdComponentsFactory(SignalGenerationComponent signalComponent, Context appContext, String localServiceClassName,
                               zzq servicePackageName) {
        RpProviderSource context = RpProviderSource.of(appContext);
        RpProviderSource adSizes = RpProviderSource.of(servicePackageName);
        RpProviderSource adUnitId = RpProviderSource.of(localServiceClassName);
        Supplier2 executor_ = signalComponent.signalProvider;

        this.first = RuleFactory.memoize(new ExecutorProvider(executor_, 2));
        Supplier2 keyStore = signalComponent.keyStore;

        this.second = RuleFactory.memoize(new StoreProvider(keyStore, 3));
        Supplier2 schemaFactory = signalComponent.executorFactory;

        RpProviderSource parser = signalComponent.parser;
        // These locals read the fields just assigned, so first and second must be set before this
        // point.
        Supplier2 provider_ = this.first;
        Supplier2 defaultProvider = this.second;

        // third is assigned before fourth, because fourth takes this.third as an input, and the
        // same first and second objects feed both.
        this.third = RuleFactory.memoize(new RequestInfoProvider(context, schemaFactory, parser, provider_, defaultProvider));
        ClockProvider clock = signalComponent.clock;

        this.fourth = RuleFactory.memoize(new AdLoaderProvider(context, adSizes, adUnitId, this.third, provider_, defaultProvider,
                clock, 0));
    }
}
