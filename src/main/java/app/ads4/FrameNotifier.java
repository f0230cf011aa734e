package app.ads4;

/** Posted by FrameThrottle to tell its listener of a frame on the main thread. */
public final class FrameNotifier implements Runnable {
  private final FrameListener listener;

  public FrameNotifier(FrameListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.onFrameAvailable();
  }
}
