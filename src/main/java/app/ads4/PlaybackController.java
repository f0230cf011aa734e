package app.ads4;

/**
 * Plain stand-in (not rebuilt) for the player engine's internal playback controller (ExoPlayer's
 * ExoPlayerImplInternal): only the message sender of its playback thread, to which the playlist's
 * source callers (ActionHandler) post their update requests. Nothing handles the messages here.
 */
public final class PlaybackController {
    public final MessageSender sender;

    public PlaybackController(MessageSender sender) {
        this.sender = sender;
    }
}
