package events;

/**
 * Handles the events it was subscribed to.
 */
public interface EventHandler {
    void handle(Event event);
}
