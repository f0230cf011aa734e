package app.ads4;

/** Receives named events (an ad web view, EventListener3). */
public interface Listener {
    void onEvent(String eventName);
}
