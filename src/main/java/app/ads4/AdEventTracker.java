package app.ads4;

/** The host's event tracker, handed on to the player's config; no member of it is called. */
public interface AdEventTracker {
}
