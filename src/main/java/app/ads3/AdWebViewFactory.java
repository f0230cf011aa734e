package app.ads3;

import app.measurement.ValueSupplier;
import app.clock.Clock;

/**
 * Builds an {@link AdDependencies} from its providers. (The web view that loads a URL, which
 * shared this name, is {@link WebViewUrlLoader}.)
 */
public final class AdWebViewFactory implements ValueSupplier {
  public final Object url;
  public final Object context;
  public final Object adSize;
  public final Object adRequest;
  public final Object adListener;

  @Override
  public final Object get() {
    // This path needs every field to hold a ValueSupplier; url is passed on unresolved, not
    // via get.
    return new AdDependencies(
        (Clock) ((ValueSupplier) context).get(),
        (Clock) ((ValueSupplier) adSize).get(),
        (AbstractEventStoreConfig) ((ValueSupplier) adRequest).get(),
        (AdSettings) ((ValueSupplier) adListener).get(),
        (ValueSupplier) url);
  }

  /**
   * The url is the last parameter but the first declared field.
   */
  public AdWebViewFactory(Object context, Object adSize, Object adRequest, Object adListener, Object url) {
    
        this.context = context;
        this.adSize = adSize;
        this.adRequest = adRequest;
        this.adListener = adListener;
        this.url = url;
    
  }
}
