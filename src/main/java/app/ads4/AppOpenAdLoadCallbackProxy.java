/*
 * Client-side Binder proxy for the remote IAppOpenAdLoadCallback interface. Each callback obtains
 * a parcel from the base proxy, writes its one argument and sends a numbered transaction: 1 for a
 * response, 2 for an error code and 3 for a request object.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenAdLoadCallbackProxy extends BinderProxy implements AdServiceCallback {

  public AppOpenAdLoadCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
  }

  @Override
  public final void onAdRequest(zze zze) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtil.writeParcelable(parcel, zze);
    sendTransaction(3, parcel);
  }

  @Override
  public final void onResponse(AdLoadResult appOpenAd) throws RemoteException {
    Parcel parcel = obtainParcel();
    // The result is written as a strong interface, meaning a binder reference rather than
    // flattened data.
    ParcelUtil.writeStrongInterface(parcel, appOpenAd);
    sendTransaction(1, parcel);
  }

  @Override
  public final void onError(int errorCode) throws RemoteException {
    Parcel parcel = obtainParcel();
    parcel.writeInt(errorCode);
    sendTransaction(2, parcel);
  }
}
