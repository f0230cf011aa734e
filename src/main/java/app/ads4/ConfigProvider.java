/*
 * Supplier that returns a DelayedSupplier bound to the background scheduler, after reading the
 * context and requiring that the settings text is present.
 */
package app.ads4;

public final class ConfigProvider implements ObjectSupplier {
  public final Supplier2 contextHolder;
  public final Supplier2 settingsSource;

  @Override 
  public final Object get() {
    ((ContextHolder2) contextHolder).getContext();
    // Throws through checkNotNull when the settings text is null, before any supplier is created.
    Preconditions2.checkNotNull(((StringProvider) settingsSource).holder.value.text);
    Scheduler executor = Executors2.BACKGROUND;
    Preconditions2.checkNotNull(executor);
    // A new DelayedSupplier on each call, all sharing Executors2.BACKGROUND.
    return new DelayedSupplier(executor);
  }

  public ConfigProvider(ContextHolder2 contextHolder, StringProvider settingsSource) {
    this.contextHolder = contextHolder;
    this.settingsSource = settingsSource;
  }
}
