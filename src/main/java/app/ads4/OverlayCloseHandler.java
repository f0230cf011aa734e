/*
 * Handles a close message for an AdWebView: it notifies the view's close listener if one is set,
 * then calls zzb on the overlay controller, else on the full-screen overlay, else logs a warning.
 */
package app.ads4;

import com.google.android.gms.ads.internal.overlay.zzl;

import java.util.Map;

public final class OverlayCloseHandler implements EventListener {
    @Override
    public final void handle(Object obj, Map map) {
        AdWebView adWebView = (AdWebView) obj;
        if (adWebView.getCloseListener() != null) {
            adWebView.getCloseListener().close();
        }
        zzl overlay = adWebView.getOverlayController();
        if (overlay != null) {
            overlay.zzb();
            // Returning here leaves the full-screen overlay untouched.
            return;
        }
        zzl inlineOverlay = adWebView.getFullScreenOverlay();
        if (inlineOverlay != null) {
            inlineOverlay.zzb();
        } else {
            Logger3.warn("A GMSG tried to close something that wasn't an overlay.");
        }
    }
}
