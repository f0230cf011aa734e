package app.ads4;

/**
 * Told when a session starts and stops; SessionListenerSet forwards both to every listener in its set.
 */
public interface StartupListener {
    void onStarted();

    /** Listeners told only of the start (ListenerDelegate, OverlayListenerDelegate) ignore the stop. */
    default void onStopped() {
    }
}
