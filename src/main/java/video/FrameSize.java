package video;

/** The size of the video frames (an event argument of the player). */
public final class FrameSize {
}
