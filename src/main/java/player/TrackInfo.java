package player;

/** The tracks of the playing item (an event argument). */
public final class TrackInfo {
}
