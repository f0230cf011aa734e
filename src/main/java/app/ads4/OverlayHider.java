/*
 * An event listener that tears down a policy validator's overlay: handle receives the overlay web
 * view as its first argument, hides it, detaches it from the window manager if attached, destroys
 * it, and unregisters the validator's scroll listener from the root view's tree observer. The data
 * map is not read.
 */
package app.ads4;

import android.view.View;
import android.view.ViewManager;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.Map;

public final class OverlayHider implements EventListener {
    public final PolicyValidator policyValidator;
    public final WindowManager windowManager;
    public final View rootView;

    @Override
    public final void handle(Object ignored, Map data) {
        final PolicyValidator policyValidator;
        policyValidator = this.policyValidator;
        final ViewManager windowManager1 = this.windowManager;
        final View rootView = this.rootView;

        AdWebView overlayHtml = (AdWebView) ignored;
        policyValidator.getClass();
        Logger3.debug("Hide native ad policy validator overlay.");
        // 8 is View.GONE.
        overlayHtml.getView().setVisibility(8);
        // A null window token means the view is not attached, and removeView throws for a view the
        // window manager does not hold.
        if (overlayHtml.getView().getWindowToken() != null) {
            windowManager1.removeView(overlayHtml.getView());
        }
        overlayHtml.destroy();
        final ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        // isAlive is checked because calling a dead ViewTreeObserver throws an
        // IllegalStateException.
        if (policyValidator.scrollListener != null && viewTreeObserver != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnScrollChangedListener(policyValidator.scrollListener);
        }
    }

    public OverlayHider(final FrameLayout frameLayout, final WindowManager windowManager, final PolicyValidator policyValidator) {
        this.policyValidator = policyValidator;
        this.windowManager = windowManager;
        this.rootView = frameLayout;
    }
}
