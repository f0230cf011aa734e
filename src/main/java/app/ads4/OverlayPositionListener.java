/*
 * Moves the ad view's overlay when new layout bounds arrive. The top-left corner of rectB goes to
 * the overlay's positioner and is stored as the resize handler's offsets. Either step is skipped
 * when that part of the overlay is null.
 */
package app.ads4;

import android.graphics.Rect;

public final class OverlayPositionListener implements ResultCallback5 {
    public final AdWebView adView;

    public OverlayPositionListener(AdWebView adView) {
        this.adView = adView;
    }

    @Override
    public final void onResult(LayoutBounds layoutBounds) {
        AdOverlay overlayState = this.adView.getAdOverlay();
        Rect rect = layoutBounds.rectB;
        int left = rect.left;
        int top = rect.top;
        OverlayPositioner overlayPositioner = overlayState.positioner;
        if (overlayPositioner != null) {
            overlayPositioner.setPosition(left, top);
        }
        ResizeOverlayHandler resizeOverlayHandler = overlayState.resizeHandler;
        if (resizeOverlayHandler != null) {
            // Both offsets are written under the handler's lock, so other code holding that lock
            // never sees x and y from different updates.
            synchronized (resizeOverlayHandler.lock) {
                resizeOverlayHandler.offsetX = left;
                resizeOverlayHandler.offsetY = top;
            }
        }
    }
}
