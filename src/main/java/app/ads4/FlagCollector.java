package app.ads4;

/** The flags an OverlayController collects; each controller makes its own, and no caller reads it. */
public final class FlagCollector {
}
