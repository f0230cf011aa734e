package extractor;

/** Takes an extractor's tracks and what it tells of seeking. */
public interface ExtractorOutput {
    /** The output of track id, of the given type (1 audio, 2 video, 4 image). */
    TrackOutput track(int id, int type);

    /** No more tracks follow. */
    void endTracks();

    void setSeekMap(PlaybackPosition seekMap);
}
