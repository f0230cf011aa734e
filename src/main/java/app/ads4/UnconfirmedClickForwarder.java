/*
 * Forwards unconfirmed-click events to the app's UnifiedNativeAd listener: a message carrying a
 * URL becomes onUnconfirmedClickReceived, and notifyDone becomes onUnconfirmedClickCancelled.
 */
package app.ads4;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class UnconfirmedClickForwarder extends UnconfirmedClickStub {

  public final UnifiedNativeAd.UnconfirmedClickListener listener;

  public UnconfirmedClickForwarder(UnifiedNativeAd.UnconfirmedClickListener listener) {
    this.listener = listener;
  }

  @Override
  public final void notifyMessage(String url) {
    listener.onUnconfirmedClickReceived(url);
  }

  @Override
  public final void notifyDone() {
    listener.onUnconfirmedClickCancelled();
  }
}
