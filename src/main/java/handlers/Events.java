package handlers;

/** The events an EventHandler is handed. */
public final class Events {
    private Events() {
    }

    public static class Event {
    }
}
