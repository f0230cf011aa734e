package handlers;

/** Handles an event for the target with the given id and tells the listener when it is done. */
public interface EventHandler {
    void handle(int targetId, Events.Event event, CompletionListener listener);

    /** What an event is meant for, by id. */
    final class Target {
        public final int id;

        public Target(int id) {
            this.id = id;
        }
    }
}
