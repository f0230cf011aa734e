package app.ads4;

/**
 * A listener of a media source's DRM session events (AdComponent, the analytics listener, is one).
 * No event method of it is called in the code, so it declares none.
 */
public interface SessionEventListener {
}
