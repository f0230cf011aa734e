package app.ads4;

/** The track groups of a period; EMPTY holds none (the player engine's others are not rebuilt). */
public final class TrackGroupList {
    public static final TrackGroupList EMPTY = new TrackGroupList();

    private TrackGroupList() {
    }
}
