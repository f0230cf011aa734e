package app.ads4;

/** Supplies the value kept by the given holder. */
public final class ValueSupplier3 implements ObjectSupplier {

  public final SignalHolder value;

  @Override
  public final Object get() {
    // The value is read at each get(), so later changes to the holder show through.
    return this.value.request;
  }

  public ValueSupplier3(SignalHolder value) {
    this.value = value;
  }
}
