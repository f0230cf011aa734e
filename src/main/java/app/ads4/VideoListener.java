package app.ads4;

/** The listener a video player reports to: the ad's video view (AdVideoView) or the video event dispatcher. */
public interface VideoListener {
}
