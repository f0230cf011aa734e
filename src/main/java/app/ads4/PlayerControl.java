package app.ads4;

/** The player as its users control it (MediaPlayerCore); no member of it is called. */
public interface PlayerControl {
}
