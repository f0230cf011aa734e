package app.ads4;

/**
 * The player's own listener, which its audio focus controller (AudioFocusController2) reports to:
 * it carries the player it belongs to, whose play state and volume the controller changes.
 */
public final class AudioListener implements Listener2, RequestField {
    public final SimplePlayer constants;

    public AudioListener(SimplePlayer player) {
        this.constants = player;
    }
}
