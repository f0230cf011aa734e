package app.playback;

/**
 * Declares no members, so it holds no state and nothing can be read from it.
 */
public final class TrackConstants {}
