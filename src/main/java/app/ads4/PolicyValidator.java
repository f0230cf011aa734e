package app.ads4;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * The native-ad policy validator overlay. OverlayHider removes its scroll listener from the ad's
 * view tree when the overlay is hidden. The popup itself (AdViewManager's createPopup) is the SDK's
 * validator web page, which is not rebuilt: createPopup is a plain stand-in that always fails.
 */
public final class PolicyValidator {
    /** Set while the overlay follows the ad's scrolling; null when none is attached. */
    public ViewTreeObserver.OnScrollChangedListener scrollListener;

    /** Plain stand-in (not rebuilt): the validator's web view is not available, so no popup is built. */
    public View createPopup(FrameLayout layout, WindowManager windowManager) throws WebViewInitException {
        throw new WebViewInitException(new UnsupportedOperationException("policy validator not available"));
    }
}
