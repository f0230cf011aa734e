package app.ads4;

/**
 * Plain stand-in for the player engine's internal playback loop (not rebuilt): it keeps what the
 * player hands it and starts no playback thread, so nothing is loaded or rendered.
 */
public final class PlayerInternal {
    public final SampleSource[] renderers;
    public final TrackChooser trackChooser;
    public final PlayerController loadControl;
    public final boolean playWhenReady;
    public final PlayerEventHandler eventHandler;
    public final RequestConfig playbackInfo;
    public final MediaPlayerCore player;

    public PlayerInternal(SampleSource[] renderers, TrackChooser trackChooser, PlayerController loadControl, boolean playWhenReady,
                          PlayerEventHandler eventHandler, RequestConfig playbackInfo, MediaPlayerCore player) {
        this.renderers = renderers;
        this.trackChooser = trackChooser;
        this.loadControl = loadControl;
        this.playWhenReady = playWhenReady;
        this.eventHandler = eventHandler;
        this.playbackInfo = playbackInfo;
        this.player = player;
    }
}
