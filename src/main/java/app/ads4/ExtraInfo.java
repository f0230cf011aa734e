package app.ads4;

/** The host's version information, handed on to the player's config; no member of it is read. */
public interface ExtraInfo {
}
