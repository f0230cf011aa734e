package app.ads4;

/**
 * Told when a session starts and stops; SessionListenerSet forwards both to every listener in its set.
 */
public interface StartupListener {
    void onStarted();

    void onStopped();
}
