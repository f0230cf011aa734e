package app.ads4;

/**
 * Declares no fields or methods.
 */
public final class EmptyHolder {}
