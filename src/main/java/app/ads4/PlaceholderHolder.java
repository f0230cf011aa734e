package app.ads4;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public final class PlaceholderHolder {}
