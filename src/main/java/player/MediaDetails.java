package player;

/** The playing item's metadata (an event argument). */
public final class MediaDetails {
}
