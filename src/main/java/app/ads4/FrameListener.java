package app.ads4;

/** Told on the main thread when a video frame passes FrameThrottle's interval. */
public interface FrameListener {
  void onFrameAvailable();
}
