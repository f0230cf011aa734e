package app.measurement3;

import app.measurement.ScriptFunctions;

/**
 * <p>
 * Provides a {@link BooleanCheck} singleton
 * </p>
 * 
 */
public final class ObjectProvider implements ValueSource {

  /** The delegate value supplier */
  public final ValueSource delegate;
  // ~ Constructors -----------------------------------------------------------

  public ObjectProvider() {
    // Each ObjectProvider creates its own DeeplinkFlagProvider and gives it to the supplier.
    final ConstantSupplier supplier = new ConstantSupplier(new DeeplinkFlagProvider());
    delegate = ScriptFunctions.wrap(supplier);
  }

  // ~ Methods ----------------------------------------------------------------

  /**
   * Gets the value supplied by the delegate.
   *
   * @return the supplied value.
   */
  @Override
  public final Object get() {

    // The cast requires a BooleanCheck even though the declared return type is Object.
    return (BooleanCheck) this.delegate.get();

  }

  /**
   * the unique singleton instance
   */
  public static final ObjectProvider instance = new ObjectProvider();


}
