/*
 * Reports an error to a listener, passing the zza field of the stored zze parcel. Kind 0 sends it
 * to a zzbh listener and any other kind to an AdServiceCallback.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zze;

public final class ListenerNotifier3 implements AdListenerCallback {

  public final int kind;
  public final zze adResponse;

  public ListenerNotifier3(int kind, zze adErrorParcel) {
    this.kind = kind;
    this.adResponse = adErrorParcel;
  }

  @Override
  public final void onEvent(Object listener) throws RemoteException {
    // The listener must match the type kind selects, or the cast throws ClassCastException.
    switch (kind) {
      case 0:
        zze errorParcel = this.adResponse;
        ((zzbh) listener).zze(errorParcel.zza);
        break;
      default:
        errorParcel = this.adResponse;
        ((AdServiceCallback) listener).onError(errorParcel.zza);
    }
  }
}
