/*
 * On reset, forwards a dismiss to the overlay's current listener, and does nothing if no listener
 * is set.
 */
package app.ads4;

public final class OverlayDismissListener implements Resettable {
  public final AdWebView overlay;

  public OverlayDismissListener(AdWebView overlay) {
    this.overlay = overlay;
  }

  @Override
  public final void reset() {
    AdWebView overlay = this.overlay;
    if (overlay.getListener() != null) {
      overlay.getListener().onDismiss();
    }
  }
}
