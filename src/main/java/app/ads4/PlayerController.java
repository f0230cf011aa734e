/*
 * Contract for controlling playback and buffering. It covers play and stop, buffer checks at a
 * position and speed, track selection, flushing, release and access to a chunk allocator.
 */
package app.ads4;

public interface PlayerController {

  void stop();

  void play();

  long getDurationUs();

  boolean isBuffered(long timeUs, float speed);

  boolean shouldRebuffer(long playbackPositionUs, float speed, boolean playWhenReady,
      long targetLiveOffsetUs);

  void release();

  void selectTracks(SampleSource[] trackRenderers, RelayHolder[] trackSelections);

  void flush();

  ChunkAllocator getAllocator();

}
