/*
 * Reapplies an overlay layout as a Runnable. run passes the container, the host options' width,
 * height and scale, the captured animate flag, the host's overlay flag and the duration to
 * layoutController.apply.
 */
package app.ads4;

import android.view.View;
import android.widget.FrameLayout;

public final class ViewLayoutTask implements Runnable {
    public final OverlayLayoutHost overlayController;
    public final View container;
    public final boolean animate;
    public final int duration;

    /**
     * container arrives as a FrameLayout but is kept as a plain View, which is all apply receives.
     */
    public ViewLayoutTask(OverlayLayoutHost overlayController, FrameLayout container, boolean animate, int durationMs) {
        this.overlayController = overlayController;
        this.container = container;
        this.animate = animate;
        this.duration = durationMs;
    }

    @Override
    public final void run() {
        OverlayLayoutHost overlayController = this.overlayController;
        View container = this.container;
        boolean animate = this.animate;
        int durationMs = this.duration;
        // The options and the overlay flag are read when run executes, not when the task is built,
        // so changes made in between are used.
        overlayController.layoutController.apply(container, overlayController.options.getWidth(), overlayController.options.getHeight(),
                overlayController.options.getScale(), animate, overlayController.getOverlayFlag(), durationMs);
    }
}
