package app.ads4;

/**
 * The container track a SparseSampleTable's samples belong to. No caller reads any part of it, so it
 * carries nothing.
 */
public final class Track {
}
