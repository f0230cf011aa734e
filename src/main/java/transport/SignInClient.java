/*
 * Each get builds a new AdSettings from the current values of the context and name providers, plus
 * the Integer held by EventStoreSingleton's shared instance holder.
 */
package transport;

import android.content.Context;

import app.ads3.AdSettings;
import app.ads3.EventStoreSingleton;
import app.measurement.ValueSupplier;

/** Supplies the event store's schema helper, on the database its name provider gives. */
public final class SignInClient implements ValueSupplier {
  public final ValueSupplier contextProvider;
  public final ValueSupplier nameProvider;

  public SignInClient(ValueSupplier contextProvider, ValueSupplier nameProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public final Object get() {
    // The casts throw ClassCastException if a provider yields the wrong type.
    return new AdSettings(
        (Context) contextProvider.get(),
        (String) nameProvider.get(),
        (Integer) EventStoreSingleton.InstanceHolder.INSTANCE.get());
  }
}
