package app.ads4;

/**
 * The listener a renderer's event dispatcher (RequestHolder2) reports to: the player's own
 * listener (AudioListener). No member of it is called.
 */
public interface RequestField {
}
