package app.ads4;

import android.hardware.display.DisplayManager;

/** FrameRateController's display source over the display service, the one it prefers. */
public final class DisplayManagerWrapper implements WindowManagerWrapper {
    public final DisplayManager displayManager;

    public DisplayManagerWrapper(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }
}
