/*
 * Filters SurfaceTexture frame callbacks so that a FrameListener hears of a frame only if it is
 * the first frame or lies at least a configured interval from the last forwarded one. Forwarding
 * posts a FrameNotifier through zzs.zza.
 */
package app.ads4;

import android.graphics.SurfaceTexture;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzs;

import java.util.concurrent.TimeUnit;

/** 
 * Throttles redundant frame notifications from SurfaceTexture by
 * comparing frame timestamps against a minimum interval threshold.
 */
public final class FrameThrottle {
  public long lastTimestamp;
  public final long minIntervalNanos;
  public boolean first;

  public FrameThrottle() {
    // The flag is read once, as milliseconds. For example, a value of 100 gives 100,000,000 ns.
    this.minIntervalNanos =
        TimeUnit.MILLISECONDS.toNanos(
            ((Long) zzba.zzc().getFlagValue(AdsUtil.minIntervalFlag)).longValue());
    this.first = true;
  }

  public final void onFrameAvailable(final SurfaceTexture surfaceTexture,
      final FrameListener frameListener) {
    if (frameListener == null) {
      return;
    }
    long timestamp = surfaceTexture.getTimestamp();
    // Math.abs also lets a timestamp that went backwards pass if it is far enough away.
    // lastTimestamp changes only on forwarded frames, so skipped frames do not move the window.
    if (this.first || Math.abs(timestamp - this.lastTimestamp) >= this.minIntervalNanos) {
      this.first = false;
      this.lastTimestamp = timestamp;
      zzs.zza.post(new FrameNotifier(frameListener));
    }
  }
}
