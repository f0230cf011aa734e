package app.ads4;

/**
 * Told of flick gestures by a {@link FlickDetector}; the detector hands the gesture to it as an
 * {@link AdEventDispatcher}, which is the one implementation (as with {@link ShakeListener}).
 */
public interface FlickListener {
}
