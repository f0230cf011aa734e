package app.ads4;

/**
 * Plain stand-in (not rebuilt) for the player engine's playback-info update that its listeners are
 * told of (ActionWrapper's default kind): it carries the player's new state.
 */
public final class PlaybackInfoUpdate {
    public final PlaybackInfo player;

    public PlaybackInfoUpdate(PlaybackInfo player) {
        this.player = player;
    }
}
