/*
 * Forwards unconfirmed-click notifications to a NativeAd.UnconfirmedClickListener. A message
 * string goes to onUnconfirmedClickReceived.
 */
package app.ads4;

import com.google.android.gms.ads.nativead.NativeAd;

public final class UnconfirmedClickForwarder2 extends UnconfirmedClickStub {
    public final NativeAd.UnconfirmedClickListener listener;

    public UnconfirmedClickForwarder2(NativeAd.UnconfirmedClickListener listener2) {
        this.listener = listener2;
    }

    @Override
    public final void notifyMessage(String str) {
        this.listener.onUnconfirmedClickReceived(str);
    }

    /**
     * Completion reaches the listener as a cancellation.
     */
    @Override
    public final void notifyDone() {
        this.listener.onUnconfirmedClickCancelled();
    }
}
