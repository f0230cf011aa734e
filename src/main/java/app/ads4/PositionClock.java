/*
 * Tracks a position that grows with elapsed real time while running, scaled by a speed factor.
 * readTimestamp adds scaled time since startTime to accumulatedTime, and copyWith folds the
 * current position into the base before changing speed, so earlier time keeps the old rate.
 */
package app.ads4;

import android.os.SystemClock;

/**
 * A clock whose position advances with real time, scaled by a {@link ScaleFactor}, while running.
 */
public final class PositionClock implements TimestampSource2 {

  public boolean running;
  public long startTime;
  public long accumulatedTime;
  public ScaleFactor playbackParameters = ScaleFactor.UNIT;

  @Override
  public final long readTimestamp() {
    long currentTimeMs = accumulatedTime;
    if (running) {
      long timeSinceStartMs = SystemClock.elapsedRealtime() - startTime;
      // At unit speed, elapsed milliseconds are multiplied by 1000 (5 ms gives 5000), and
      // -9223372036854775807 passes through unmultiplied; otherwise scaleMilli is the multiplier.
      long scaledElapsedMs =
          playbackParameters.scale == 1.0f
              ? timeSinceStartMs != -9223372036854775807L ? 1000 * timeSinceStartMs : -9223372036854775807L
              : playbackParameters.scaleMilli * timeSinceStartMs;
      currentTimeMs += scaledElapsedMs;
    }
    return currentTimeMs;
  }

  public final void setBasePosition(long basePositionUs) {
    this.accumulatedTime = basePositionUs;
    // Restarting the reference point keeps time that has already elapsed from being added on top
    // of the new base.
    if (running) {
      startTime = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public final ScaleFactor copyWith(ScaleFactor playbackParameters) {
    if (running) {
      // Store the accumulated time before changing the speed.
      setBasePosition(readTimestamp());
    }
    this.playbackParameters = playbackParameters;
    return playbackParameters;
  }

  @Override
  public final ScaleFactor getScaleFactor() {
    throw null;
  }
}
