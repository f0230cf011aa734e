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
          ((LoadResultListener) this.holder.listener).notifyFailed(0, str);
      }

      @Override
      public final void onAdEvent(zze zze) throws RemoteException {
          LoadResultListener listener = (LoadResultListener) this.holder.listener;
          listener.notifyError(zze);
      }

      @Override
      public final void onAdClosed() throws RemoteException {
          LoadResultListener listener = (LoadResultListener) this.holder.listener;
          listener.notifyAdClosed();
      }
}
