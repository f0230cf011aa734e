package app.ads4;

/** Identifies the source a TimedSegment was cut from; segments compare it by equals. */
public interface SegmentId {
}
