/*
 * Tracks the display refresh period and a content frame-rate estimate, and on API 30 and later
 * pushes the chosen rate to an output Surface. The constructor picks a display source,
 * updateRefreshRate fills the refresh and stable periods from a Display, and updateFrameRate
 * decides whether a new estimate is far enough from the current one to apply. applyFrameRate and
 * clearFrameRate write to the surface. appliedFrameRate caches the last value sent so that an
 * identical value skips the surface call, and a compatibility of Integer.MIN_VALUE turns off every
 * surface write.
 */
package app.ads4;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.Nullable;

public final class FrameRateController {
    public long lastChangeTimeNs;
    public final FrameRateEstimator frameRateHolder = new FrameRateEstimator();
    public long lastCheckTimeNs;
    @Nullable
    public final WindowManagerWrapper displayWrapper;
    @Nullable
    public final FrameReleaseChoreographer displayInfo;
    public float frameRate;
    public long refreshPeriodNs;
    public long stablePeriodNs;
    @Nullable
    public Surface surface;
    public float defaultFrameRate;
    public boolean enabled;
    public long lastSetFrameRateNs;
    public int compatibility;
    public float appliedFrameRate;
    public long stableTimeNs;
    public float scale;
    public long switchTimeNs;

    public FrameRateController(@Nullable Context context) {
        WindowManagerWrapper wrapper;
        // A null context leaves both display fields null. Otherwise a DisplayManager wrapper is
        // preferred and a WindowManager one is the fallback.
        if (context == null) {
            wrapper = null;
        } else {
            Context applicationContext = context.getApplicationContext();
            int i = Util.SDK_INT;
            DisplayManager displayManager = (DisplayManager) applicationContext.getSystemService("display");
            wrapper = displayManager != null ? new DisplayManagerWrapper(displayManager) : null;
            if (wrapper == null) {
                WindowManager windowManager = (WindowManager) applicationContext.getSystemService("window");
                wrapper = windowManager != null ? new ActionWrapper(windowManager, 1) : null;
            }
        }
        this.displayWrapper = wrapper;
        this.displayInfo = wrapper != null ? FrameReleaseChoreographer.INSTANCE : null;
        // Both periods start at the same sentinel that updateRefreshRate writes when there is no
        // display, so they read as not yet known.
        this.refreshPeriodNs = -9223372036854775807L;
        this.stablePeriodNs = -9223372036854775807L;
        this.defaultFrameRate = -1.0f;
        this.scale = 1.0f;
        this.compatibility = 0;
    }

    public static void updateRefreshRate(FrameRateController controller, Display display) {
        if (display != null) {
            // The period is nanoseconds per refresh and the stable period is 80 percent of it. At
            // 60 Hz that gives 16,666,666 ns and 13,333,332 ns.
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            controller.refreshPeriodNs = refreshRate;
            controller.stablePeriodNs = (refreshRate * 80) / 100;
        } else {
            Log2.warn();
            controller.refreshPeriodNs = -9223372036854775807L;
            controller.stablePeriodNs = -9223372036854775807L;
        }
    }

    public final void updateFrameRate() {
        float f;
        if (Util.SDK_INT >= 30 && this.surface != null) {
            if (this.frameRateHolder.estimator.hasEstimate()) {
                FrameRateEstimator estimator = this.frameRateHolder;
                if (estimator.estimator.hasEstimate()) {
                    FrameMatcher matcher = estimator.estimator;
                    long j = matcher.frameCount;
                    // The average frame duration is the matched duration divided by the frame
                    // count, then converted to frames per second. For example, 1,000,000,000 ns
                    // over 30 frames gives 33,333,333 ns, which is about 30.0 fps.
                    long j2 = j != 0 ? matcher.durationNs / j : 0;
                    f = (float) (1.0E9d / ((double) j2));
                } else {
                    f = -1.0f;
                }
            } else {
                f = this.defaultFrameRate;
            }
            float f2 = this.frameRate;
            // A known rate replaces an unknown current rate at once. A fall back to unknown (-1)
            // waits for at least 30 samples. Between two known rates, the difference must reach
            // the threshold.
            if (f != f2) {
                boolean z = true;
                if (f != -1.0f && f2 != -1.0f) {
                    // A long enough matched sequence allows a finer change threshold.
                    float threshold = 1.0f;
                    if (this.frameRateHolder.estimator.hasEstimate()) {
                        FrameRateEstimator estimator = this.frameRateHolder;
                        if ((estimator.estimator.hasEstimate() ? estimator.estimator.durationNs : -9223372036854775807L) >= 5000000000L) {
                            threshold = 0.02f;
                        }
                    }
                    // Example: a current rate of 29.97 and an estimate of 30.0 differ by 0.03.
                    // That change is applied only once the matched sequence is at least 5 seconds
                    // long, since the default threshold is 1.0.
                    if (!(Math.abs(f - this.frameRate) >= threshold)) {
                        z = false;
                    }
                } else if (f == -1.0f && this.frameRateHolder.sampleCount < 30) {
                    z = false;
                }
                if (z) {
                    this.frameRate = f;
                    applyFrameRate(false);
                }
            }
        }
    }

    public final void clearFrameRate() {
        if (Util.SDK_INT >= 30) {
            Surface surface2 = this.surface;
            // Writing 0 to the surface clears the rate. The write is skipped when 0 is already the
            // last value applied.
            if (surface2 != null && this.compatibility != Integer.MIN_VALUE && this.appliedFrameRate != 0.0f) {
                this.appliedFrameRate = 0.0f;
                SurfaceCompat.setFrameRate(surface2, 0.0f);
            }
        }
    }

    public final void applyFrameRate(boolean z) {
        if (Util.SDK_INT >= 30) {
            Surface surface2 = this.surface;
            if (surface2 != null && this.compatibility != Integer.MIN_VALUE) {
                // When disabled, or with no known rate, the request is 0. Otherwise the estimate
                // is multiplied by scale, so 30 fps with a scale of 2 requests 60.
                float f = 0.0f;
                if (this.enabled) {
                    float f2 = this.frameRate;
                    if (f2 != -1.0f) {
                        f = this.scale * f2;
                    }
                }
                // The force flag pushes the value even when it equals the last one applied.
                if (!z && this.appliedFrameRate == f) {
                    return;
                }
                this.appliedFrameRate = f;
                SurfaceCompat.setFrameRate(surface2, f);
            }
        }
    }
}
