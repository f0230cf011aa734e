package app.ads4;

import android.view.Surface;

import androidx.annotation.RequiresApi;

/** The API 30 Surface frame-rate call FrameRateController makes; 0 clears the rate. */
@RequiresApi(30)
public final class SurfaceCompat {
    private SurfaceCompat() {
    }

    /** Chosen: 0 clears the rate with DEFAULT, a video rate is FIXED_SOURCE (the platform's meanings; the code shows neither). */
    public static void setFrameRate(Surface surface, float frameRate) {
        int compatibility = frameRate == 0.0f
                ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
                : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
        try {
            surface.setFrameRate(frameRate, compatibility);
        } catch (IllegalStateException e) {
            Log2.error("Failed to call Surface.setFrameRate", e);
        }
    }
}
