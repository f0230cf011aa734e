package app.ads4;

/**
 * Told of shake gestures by a {@link ShakeDetector}; the detector hands the gesture to it as an
 * {@link AdEventDispatcher}, which is the one implementation.
 */
public interface ShakeListener {
}
