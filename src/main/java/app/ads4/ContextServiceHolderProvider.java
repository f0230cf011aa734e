package app.ads4;

import com.google.android.gms.ads.internal.zzi;

/**
 * Provides the service holder over the context bundle's context and engine. (Moved out of
 * ConfigSupplier4, where it was id 0; no graph builds it.)
 */
public final class ContextServiceHolderProvider
    implements ObjectSupplier {

  public final Object source;

  public ContextServiceHolderProvider(Object source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    ContextBundle bundle = (ContextBundle) this.source;
    return new ServiceHolder(
        new zzi(bundle.context, bundle.engine));
  }
}
