package events;

/**
 * An event handed to the registered EventHandlers.
 */
public class Event {
}
