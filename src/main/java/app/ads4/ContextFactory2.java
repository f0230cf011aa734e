/*
 * Each get() call pulls a Context and a RequestParams from the two suppliers and builds a new
 * ContextualLoader, so this class caches nothing.
 */
package app.ads4;

import android.content.Context;

public final class ContextFactory2 implements ObjectSupplier {
  public ContextFactory2(Supplier2 contextSupplier, RpProviderSource rpSupplier) {
      this.contextSupplier = contextSupplier;
      this.rpSupplier = rpSupplier;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextSupplier.get();
    RequestParams rp = (RequestParams) rpSupplier.get();
    return new ContextualLoader(context, rp);
  }

  public final Supplier2 contextSupplier;
  public final Supplier2 rpSupplier;
}
