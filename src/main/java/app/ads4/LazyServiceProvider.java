/*
 * Builds one of three objects on each get() call, chosen by kind. Kind 0 wraps the delegate's
 * AdapterResolver in a ResponseParserAdapter, kind 1 returns the context of an AdBuilderConfig
 * source, and any other kind pairs the delegate's AdSignalReporter with the background executor.
 */
package app.ads4;

import android.content.Context;

public final class LazyServiceProvider implements ObjectSupplier {

  public final Object source;
  public final Supplier2 delegate;
  // Selects which object get() builds.
  public final int kind;

  public LazyServiceProvider(Object source, Supplier2 delegate, int kind) {
    this.kind = kind;
    this.source = source;
    this.delegate = delegate;
  }


  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        AdapterResolver parserSource = (AdapterResolver) this.delegate.get();
        return new ResponseParserAdapter(parserSource);
      case 1:
        AdBuilderConfig builderConfig = (AdBuilderConfig) this.source;
        ((ContextHolder2) this.delegate).getContext();
        Context context = builderConfig.context;
        // A null context fails here instead of being handed to callers.
        Preconditions2.checkNotNull(context);
        return context;
      default:
        // Reached for every kind other than 0 and 1.
        AdSignalReporter signalReporter = (AdSignalReporter) this.delegate.get();
        return new AdPair(signalReporter, Executors2.BACKGROUND);
    }
  }
}
