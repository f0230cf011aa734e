package player;

/** Speed and pitch of playback (an event argument). */
public final class PlaybackSettings {
}
