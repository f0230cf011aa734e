package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenAdLoadCallbackProxy extends n5 implements AdServiceCallback {

  public AppOpenAdLoadCallbackProxy(IBinder iBinder) {
    // This descriptor must match the remote interface, or the binder call is rejected.
    super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
  }

  @Override
  public final void onAdRequest(zze zze) throws RemoteException {
    Parcel parcel = zza();
    ParcelUtil.writeRequest(parcel, zze);
    // The transaction codes (request 3, response 1, error 2) must match the remote side's
    // numbering.
    zzbl(3, parcel);
  }

  @Override
  public final void onResponse(AdLoadResult appOpenAd) throws RemoteException {
    Parcel parcel = zza();
    ParcelUtil.writeResponse(parcel, appOpenAd);
    zzbl(1, parcel);
  }

  @Override
  public final void onError(int errorCode) throws RemoteException {
    Parcel parcel = zza();
    parcel.writeInt(errorCode);
    zzbl(2, parcel);
  }
}
