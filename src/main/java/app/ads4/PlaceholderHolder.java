package app.ads4;

import android.view.View;
import android.widget.FrameLayout;

/**
 * A container and the zero-height placeholder view DeferredRunnable3 (kind 1) adds to it once.
 */
public final class PlaceholderHolder {
    public FrameLayout container;
    public View placeholder;
}
