package app.ads4;

/** A listener that SingletonSupplier pairs with the direct executor in a one-element set. */
public interface SignalInput {
}
