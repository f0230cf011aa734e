package app.ads4;

/**
 * The MediaPlayer-backed player behind an AdVideoView: the runnables it posts read the view it
 * reports to and the logger it sends media events through.
 */
public final class MediaOwner {
    /** The video view the player reports to (an AdVideoView); null once detached. */
    public NonNullParamsMarker view;
    public EventLogger2 eventLogger;
    /** The last video bit rate read from the player's track formats (DeferredRunnable kind 1); null until read. */
    public Integer bitRate;
}
