package app.ads4;

/** A listener AdUtils notifies: each event it receives is handed on as handle(). */
public interface EventTarget {
    void handle();
}
