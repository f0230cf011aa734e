package app.ads4;

/** One segment of an ItemSource, looked up by position. */
public interface Segment {
}
