/*
 * Buffering policy for media playback. It decides whether to keep loading and whether enough is
 * buffered to play, and it sizes a shared chunk allocator from the selected tracks. selectTracks
 * sets the byte target; play and release reset both that target and the loading state, while stop
 * resets only the stored target and loading state.
 */
package app.ads4;

public final class LoadControlImpl implements PlayerController {

  public final ChunkAllocator allocator = new ChunkAllocator();
  /**
   * All durations are in microseconds: a 15 s minimum and 30 s maximum buffer, 2.5 s before first
   * playback and 5 s after a rebuffer.
   */
  public long minBufferUs = 15000000L;
  public long maxBufferUs = 30000000L;
  public long minPlaybackUs = 2500000L;
  public long playbackBufferUs = 5000000L;

  /**
   * Byte target summed by selectTracks, which isBuffered compares against the allocated bytes.
   */
  public int currentAllocation;
  public boolean isBuffering;

  @Override
  public final void flush() {}

  @Override
  public final ChunkAllocator getAllocator() {
    return this.allocator;
  }

  @Override
  public final long getDurationUs() {
    return 0L;
  }

  @Override
  public final boolean isBuffered(long duration, float speed) {
    // 0: above the maximum buffer, 1: between the bounds, 2: below the minimum buffer
    int bufferState;
    if (duration > maxBufferUs) {
      bufferState = 0;
    } else if (duration < minBufferUs) {
      bufferState = 2;
    } else {
      bufferState = 1;
    }

    int allocatedBytes;
    synchronized (this.allocator) {
      // Converts the allocator's count to bytes at 65536 each, read under the allocator's lock.
      allocatedBytes = this.allocator.allocated * 65536;
    }

    boolean nextBufferedState = false;
    // Below the minimum, loading always continues. Between the bounds, loading continues only if
    // it was already running and is under the byte target, which gives hysteresis. For example, 20
    // s buffered while loading, with 50 MB allocated of a 131 MB target, returns true.
    if (bufferState == 2 || bufferState == 1 && isBuffering && allocatedBytes < currentAllocation) {
      nextBufferedState = true;
    }

    isBuffering = nextBufferedState;
    return nextBufferedState;
  }

  @Override
  public final void play() {
    currentAllocation = 0;
    isBuffering = false;
    synchronized (this.allocator) {
      this.allocator.setTargetSize(0);
    }
  }

  @Override
  public final void release() {
    currentAllocation = 0;
    isBuffering = false;
    synchronized (this.allocator) {
      this.allocator.setTargetSize(0);
    }
  }

  @Override
  public final void selectTracks(SampleSource[] renderers, RelayHolder[] selections) {
    int index = 0;
    this.currentAllocation = 0;

    while (true) {
      int length = renderers.length;
      if (index >= length) {
        break;
      }

      if (selections[index] != null) {
        // Type-1 tracks add 13107200 bytes and every other selected type adds 131072000;
        // unselected renderers add nothing. For example, one type-1 selection and one other
        // selection give 144179200.
        this.currentAllocation += ((RendererSlot) renderers[index]).trackType != 1 ? 131072000 : 13107200;
      }

      ++index;
    }

    this.allocator.setTargetSize(this.currentAllocation);
  }

  @Override
  public final void stop() {
    this.currentAllocation = 0;
    isBuffering = false;
  }

  @Override
  public final boolean shouldRebuffer(
      long bufferedDurationUs, float speed, boolean rebuffering, long targetOffsetUs) {
    long threshold;
    if (rebuffering) {
      threshold = this.playbackBufferUs;
    } else {
      threshold = this.minPlaybackUs;
    }

    // A non-positive threshold means no waiting. For example, resuming after a rebuffer with 4 s
    // buffered against the 5 s threshold returns false.
    return threshold <= 0L || bufferedDurationUs >= threshold;
  }
}
