/*
 * Reset calls zzb on the web view's overlay controller when one is present; with a null
 * controller, reset does nothing.
 */
package app.ads4;

public final class OverlayCloseListener implements Resettable {
    public final AdWebView overlayController;

    public OverlayCloseListener(AdWebView webViewAd) {
        this.overlayController = webViewAd;
    }

    @Override // app.ads4.Resettable
    public final void reset() {
        AdWebView adWebView = this.overlayController;
        if (adWebView.getOverlayController() != null) {
            adWebView.getOverlayController().zzb();
        }
    }
}
