package app.ads4;

/** Told when the video of an ad web view has played to its end (VideoStateUpdater, new state 3). */
public interface PlaybackEndListener {
    void onPlaybackEnded();
}
