/*
 * Holds the settings component, the application context and the clock, and builds a ResultBuilder
 * from the settings and this holder on each create call.
 */
package app.ads4;

import android.content.Context;

public final class ComponentHolder implements BuilderComponent {
   public final ComponentHolder self = this;
   public final SignalGenerationComponent settings;
   public final Provider2 provider;
   public final Context appContext;
   public final util.Clock clock;

   public ComponentHolder(SignalGenerationComponent settings, Context appContext, util.Clock clock) {
      this.settings = settings;
      this.appContext = appContext;
      this.clock = clock;
      // The provider is built last, after the fields are set, because its context source wraps
      // this holder. It combines that source with a supplier over the clock source and wraps the
      // result in RuleFactory.memoize.
      RpProviderSource contextSource = RpProviderSource.of(this);
      RpProviderSource clockSource = RpProviderSource.of(clock);
      SupplierAdapter supplier = new SupplierAdapter(clockSource);
      this.provider = RuleFactory.memoize(new RequestWithCallbackSupplier(contextSource, supplier));
   }

   @Override
   public final ResultBuilder create() {
      return new ResultBuilder(this.settings, this.self);
   }
}
