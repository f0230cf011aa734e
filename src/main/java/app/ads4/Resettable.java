package app.ads4;

/**
 * Contract with a single no-argument reset method for implementers to define.
 */
public interface Resettable {
    void reset();
}
