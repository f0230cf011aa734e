package app.measurement3;

import app.measurement.ScriptFunctions;

/**
 * <p>
 * Provides a {@link FieldOffsets} singleton
 * </p>
 * 
 */
public final class ProviderSingleton implements ValueSource {

  /** The delegate value supplier */
  public final ValueSource delegate;
  // ~ Constructors -----------------------------------------------------------

  public ProviderSingleton() {
    // Each ProviderSingleton creates its own ProxyFactory and gives it to the supplier.
    final ConstantSupplier supplier = new ConstantSupplier(new ProxyFactory());
    delegate = ScriptFunctions.wrap(supplier);
  }

  // ~ Methods ----------------------------------------------------------------

  /**
   * Gets the value supplied by the delegate.
   *
   * @return the supplied value.
   */
  @Override
  public final FieldOffsets get() {

    // The delegate must produce a FieldOffsets, otherwise the cast throws ClassCastException.
    return (FieldOffsets) this.delegate.get();

  }

  /**
   * the unique singleton instance
   */
  public static final ProviderSingleton instance = new ProviderSingleton();


}
