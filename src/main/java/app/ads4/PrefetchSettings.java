package app.ads4;

/**
 * Settings of an ad prefetch. OptionalAdSignal only records whether a request came with them; the
 * code reads no member of this type.
 */
public final class PrefetchSettings {
}
