package app.ads4;

/**
 * What the player decided about reusing its decoder when a track's format changed; it is handed to
 * FormatConsumer with the new format. No caller reads any part of it, so it carries nothing.
 */
public final class EventTimeInfo {
}
