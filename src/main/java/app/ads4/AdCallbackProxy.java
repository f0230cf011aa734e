/*
 * Forwards ad callbacks to the listener held by a load request, casting that listener to
 * AdLoadListener on every call. The report* methods go through the on* methods: a message string
 * becomes reportFailure with code 0, an error object becomes reportError, and both onAdClosed and
 * reportLoaded end in reportCompleted.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AdCallbackProxy extends InterstitialCallbackBinder implements RewardedAdCallback2 {
  public final AdLoadRequest delegate;

  public AdCallbackProxy(AdLoadRequest delegate) {
    this.delegate = delegate;
  }

  // Overridden methods.

  @Override
  public final void onError(String url) throws RemoteException {
    ((AdLoadListener) delegate.listener).reportFailure(0, url);
  }

  @Override
  public final void onAdEvent(zze error) throws RemoteException {
    ((AdLoadListener) delegate.listener).reportError(error);
  }

  @Override
  public final void onAdClosed() throws RemoteException {
    ((AdLoadListener) delegate.listener).reportCompleted();
  }

  @Override
  public final void reportErrorCode(zze error) throws RemoteException {
    onAdEvent(error);
  }

  @Override
  public final void reportErrorMessage(String message) throws RemoteException {
    onError(message);
  }

  @Override
  public final void reportLoaded() throws RemoteException {
    onAdClosed();
  }
}
