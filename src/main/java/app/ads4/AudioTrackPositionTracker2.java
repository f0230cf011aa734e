package app.ads4;

import android.media.AudioTrack;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;

/** Provides access to the underlying {@link AudioTrack} and playback head position. */
public final class AudioTrackPositionTracker2 {

  /**
   * Receives the ResultWrapper passed to the constructor.
   */
  public final ResultWrapper listener;

  /** Reflective handle to {@code AudioTrack#getLatency}, or null if it is unavailable. */
  @Nullable public Method getLatencyMethod;

  /** Polls the audio timestamp of the current track. */
  @Nullable public AudioTimestampState audioTimestampPoller;

  @Nullable public AudioTrack audioTrack;
  public int outputPcmFrameSize;
  public boolean isPassthrough;
  public int sampleRate;
  public long bufferSizeUs;
  public long bufferDurationUs;

  public long outputPosition;
  public int bufferSizeBytes;
  public long pauseStartUs;
  public long stallStartTimeMs;
  public long lastLatencyUs;
  public long pendingLatencyUs;
  public long lastSampleTimestamp;
  public long endPlaybackHeadPosition;
  public float playbackRate;

  public long rolloverPosition;

  public long stopTimestampUs;
  public long timestampOffsetMs;

  public long pausedPositionMs;
  public long lastPlaybackHeadPosition;
  public int pcmEncodingHint;
  public int encodingHint;

  public boolean needsPositionCorrection;
  public long rawPositionOffset;
  public long wrapCount;
  public boolean needsReset;
  public boolean hasPendingReset;
  public boolean hasPendingFlush;

  public final long[] latencyHistory;

  /**
   * Creates a new audio track position tracker.
   *
   * @param listener A listener for position tracking events.
   */
  public AudioTrackPositionTracker2(ResultWrapper listener) {
    this.listener = listener;
    try {
      // Looked up once per tracker. When the platform lacks getLatency this stays null, so callers
      // must check it before invoking.
      getLatencyMethod =
          AudioTrack.class.getMethod("getLatency");
    } catch (NoSuchMethodException e) {
      // There's no guarantee this method exists. Do nothing.
    }
    // Fixed ring of 10 latency samples. The array is final and never resized.
    latencyHistory = new long[10];
  }

  /**
   * Sets the {@link AudioTrack} to wrap and resets the tracked position. Subsequent method calls on
   * this instance relate to this track's position.
   */
  public void setAudioTrack(
      AudioTrack audioTrack, boolean isPassthrough, int encoding, int outputPcmFrameSize, int bufferSizeBytes) {
    this.audioTrack = audioTrack;
    this.outputPcmFrameSize = outputPcmFrameSize;
    this.bufferSizeBytes = bufferSizeBytes;
    this.audioTimestampPoller = new AudioTimestampState(audioTrack);
    sampleRate = audioTrack.getSampleRate();
    // Reads the caller's isPassthrough flag. The next line then overwrites that parameter with the
    // value derived from encoding, so these two lines must stay in this order.
    needsPositionCorrection = needsPositionCorrectionForSDK(isPassthrough, encoding);
    isPassthrough = this.isPassthrough = Util.isLinearPcm(encoding);
    // Passthrough only: bytes per frame converted to microseconds. For example, 4096 bytes / 4
    // bytes per 16-bit stereo frame = 1024, then 1024 * 1000000 / 48000 = 21333 us. A frame size
    // or sample rate of 0 throws ArithmeticException here.
    bufferSizeUs = isPassthrough ? bufferSizeBytes / outputPcmFrameSize * 1000000L / sampleRate
                                 : -9223372036854775807L;
    lastPlaybackHeadPosition = 0;
    wrapCount = 0;
    rolloverPosition = 0;
    hasPendingReset = false;
    // This value is the "unset" marker that getCurrentPositionUs compares against.
    stopTimestampUs = -9223372036854775807L;
    stallStartTimeMs = -9223372036854775807L;
    pauseStartUs = 0;
    rawPositionOffset = 0;
    playbackRate = 1f;
  }

  /**
   * Returns the playback head position in frames, extended beyond the 32-bit range of the
   * platform counter.
   */
  public long getCurrentPositionUs() {
    // Once stopped, extrapolate the position from the stop time.
    if (stopTimestampUs != -9223372036854775807L) {
      // Converts elapsed microseconds since the stop into frames. For example, 500000 us at 48000
      // Hz gives 24000 frames, plus timestampOffsetMs.
      long positionUs = (SystemClock.elapsedRealtime() * 1000 - stopTimestampUs) * sampleRate / 1000000L
          + timestampOffsetMs;
      // Never report more than the end position.
      return Math.min(endPlaybackHeadPosition, positionUs);
    }

    // Requires setAudioTrack to have been called first, because audioTrack is null until then.
    int state = audioTrack.getPlayState();
    if (state == AudioTrack.PLAYSTATE_STOPPED) {
      // The audio track is stopping.
      return 0;
    }

    // Use getPlaybackHeadPosition, which is the number of frames that have been played back
    // already.
    long rawPlaybackHeadPosition = 0xFFFFFFFFL & audioTrack.getPlaybackHeadPosition();
    // The head position above is masked to an unsigned 32-bit value, from 0 to 4294967295.
    if (needsPositionCorrection) {
      if (state == AudioTrack.PLAYSTATE_PAUSED) {
        if (rawPlaybackHeadPosition == 0) {
          // A paused, corrected track that reports 0 has reset its counter. The last position is
          // kept as an offset and added to every later read.
          rolloverPosition = lastPlaybackHeadPosition;
        }
      }
      rawPlaybackHeadPosition += rolloverPosition;
    }

    // On SDK 29 and below, a PLAYING track that drops to 0 is treated as stalled, not as
    // restarted.
    if (Util.SDK_INT <= 29) {
      if (rawPlaybackHeadPosition == 0 && lastPlaybackHeadPosition > 0
          && state == AudioTrack.PLAYSTATE_PLAYING) {
        // After stalling in the PLAYING state, the position is now zero.
        if (stallStartTimeMs == -9223372036854775807L) {
          // Set only on the first stalled read. It is cleared again as soon as the position is
          // nonzero.
          stallStartTimeMs = SystemClock.elapsedRealtime();
        }
        // Keep returning the last known position when stalled.
        return lastPlaybackHeadPosition;
      } else {
        // Not stalled.
        stallStartTimeMs = -9223372036854775807L;
      }
    }

    // Update the last playback head position and return its cumulative count.
    if (lastPlaybackHeadPosition > rawPlaybackHeadPosition) {
      // The value must have wrapped around.
      wrapCount++;
    }
    // This must be read at least once per wrap to catch it. At 48000 Hz, 2^32 frames is about 24.8
    // hours.
    lastPlaybackHeadPosition = rawPlaybackHeadPosition;
    // After one wrap, a raw value of 10 yields 10 + 4294967296 = 4294967306.
    return rawPlaybackHeadPosition + (wrapCount << 32);
  }

  /**
   * Returns whether the given position is ahead of the played position, or a corrected track is
   * paused at position zero.
   */
  public boolean isPositionBehind(long positionUs) {
    // Each getCurrentPositionUs call updates the wrap, stall and last-position state. This line
    // may call it twice.
    return positionUs > getCurrentPositionUs()
        || (needsPositionCorrection
            && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED
            && getCurrentPositionUs() == 0);
  }

  private boolean needsPositionCorrectionForSDK(boolean isPassthrough, int encoding) {
    // True only for passthrough on SDK below 23 with encoding 5 or 6.
    if (isPassthrough && Util.SDK_INT < 23 && (encoding == 5
        || encoding == 6)) {
      return true;
    } else {
      return false;
    }
  }
}
