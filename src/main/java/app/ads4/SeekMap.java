package app.ads4;

/**
 * The seeker a PayloadReader holds for its stream; no caller calls it, so it declares nothing.
 */
public interface SeekMap {
}
