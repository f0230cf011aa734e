package app.ads4;

import android.view.WindowManager;

/**
 * FrameRateController's display source over the window manager, used when the display service is
 * missing (ActionWrapper's kind 1, whose target is that window manager).
 */
public final class WindowDisplayHelper implements WindowManagerWrapper {
    public final WindowManager windowManager;

    public WindowDisplayHelper(WindowManager windowManager) {
        this.windowManager = windowManager;
    }
}
