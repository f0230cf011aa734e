/*
 * Forwards three binder callbacks to the request's listener, which must be an AdLoadListener or
 * the cast throws. A string error becomes reportFailure with code 0, an error object goes to
 * reportError, and a close goes to reportCompleted.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class RemoteListenerProxy extends InterstitialCallbackBinder
{
      public final AdLoadRequest holder;

      public RemoteListenerProxy(AdLoadRequest adLoadRequest) {
          this.holder = adLoadRequest;
      }

      @Override
      public final void onError(String str) throws RemoteException {
          ((AdLoadListener) this.holder.listener).reportFailure(0, str);
      }

      @Override
      public final void onAdEvent(zze zze) throws RemoteException {
          AdLoadListener listener = (AdLoadListener) this.holder.listener;
          listener.reportError(zze);
      }

      @Override
      public final void onAdClosed() throws RemoteException {
          AdLoadListener listener = (AdLoadListener) this.holder.listener;
          listener.reportCompleted();
      }
}
