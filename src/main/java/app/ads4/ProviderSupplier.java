/*
 * Supplier that returns the AdRequestConfig in the ModuleHolder's value, checked with
 * Preconditions2.checkNotNull; the cast fails for any other value type.
 */
package app.ads4;

public final class ProviderSupplier implements ObjectSupplier {
   public final ModuleHolder provider;

   public ProviderSupplier(ModuleHolder provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      AdRequestConfig config = (AdRequestConfig) this.provider.value;
      Preconditions2.checkNotNull(config);
      return config;
   }
}
