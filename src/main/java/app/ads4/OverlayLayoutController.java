package app.ads4;

import android.view.View;

/** Applies an overlay's size and scale to its container view, animated or not (ViewLayoutTask). */
public interface OverlayLayoutController {
    void apply(View container, int width, int height, float scale, boolean animate, boolean overlay, int durationMs);
}
