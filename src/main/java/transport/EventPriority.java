package transport;

/** The encoded body of an event, as {@link EventMetadata} carries it; no caller reads its parts. */
public final class EventPriority {}
