package app.ads4;

/**
 * Gives the track ids of one program: firstTrackId, then each step trackIdIncrement further;
 * formatId is the id prefixed by "programNumber/" (no prefix for Integer.MIN_VALUE).
 */
public final class TrackInfo {
    public final String prefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int trackId;
    public String formatId;

    public TrackInfo(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
        this.trackId = Integer.MIN_VALUE;
        this.formatId = "";
    }

    public final void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
        formatId = prefix + trackId;
    }

    public final void checkInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
