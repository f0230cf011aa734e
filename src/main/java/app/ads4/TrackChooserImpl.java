package app.ads4;

/**
 * Plain stand-in for the player engine's default track selector (not rebuilt): it selects nothing.
 */
public final class TrackChooserImpl implements TrackChooser {
}
