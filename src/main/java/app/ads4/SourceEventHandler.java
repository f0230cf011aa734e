package app.ads4;

/**
 * A listener a media source (PlaybackListener) reports its load and DRM events to, on the handler
 * it was added with. No event method of it is called in the code yet.
 */
public interface SourceEventHandler {
}
