package app.ads4;

import android.view.ViewTreeObserver;

/**
 * The native-ad policy validator overlay. OverlayHider removes its scroll listener from the ad's
 * view tree when the overlay is hidden; how the popup itself is built (AdViewManager's
 * createPopup) is not shown by the code, so it is not written here.
 */
public final class PolicyValidator {
    /** Set while the overlay follows the ad's scrolling; null when none is attached. */
    public ViewTreeObserver.OnScrollChangedListener scrollListener;
}
