package app.ads4;

/** The listener a MediaPlayerBase reports its playback to. */
public interface MediaPlayerListener {
}
