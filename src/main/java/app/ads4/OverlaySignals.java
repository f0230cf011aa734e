package app.ads4;

/** The overlay signals an OverlayProvider is built with (OverlayProviderSupplier); no member of it is read. */
public interface OverlaySignals {
}
