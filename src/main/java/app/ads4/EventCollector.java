package app.ads4;

/** The events an OverlayController collects; each controller makes its own, and no caller reads it. */
public final class EventCollector {
}
