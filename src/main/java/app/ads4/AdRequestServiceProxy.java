/*
 * Client-side binder proxy that packs each ad request call into a parcel and sends it to a remote
 * service, with each method mapped to a fixed transaction code. Every method gets a fresh parcel
 * from the base class, writes its arguments in a fixed order, then passes the parcel to transact.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdRequestServiceProxy extends BinderProxy implements AdRequestService {
  @Override
  public final void signalAdRequest(ParcelableRequest request, ContentCallback callback)
      throws RemoteException {
    // The request goes first and the callback binder second; the remote side must read them in
    // this same order or the parcel is misread.
    Parcel parcel = obtainParcel();
    ParcelUtil.writeParcelable(parcel, request);
    ParcelUtil.writeStrongInterface(parcel, callback);
    // Code 5 tells this call apart from load (4), fetch (6) and name-based (7) requests on the
    // receiving side.
    transact(5, parcel);
  }

  @Override
  public final void fetchAdRequest(ParcelableRequest request, ContentCallback callback)
      throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtil.writeParcelable(parcel, request);
    ParcelUtil.writeStrongInterface(parcel, callback);
    transact(6, parcel);
  }

  @Override
  public final void requestWithName(String name, ContentCallback callback) throws RemoteException {
    Parcel parcel = obtainParcel();
    parcel.writeString(name);
    ParcelUtil.writeStrongInterface(parcel, callback);
    transact(7, parcel);
  }

  @Override
  public final void loadAdRequest(ParcelableRequest request, ContentCallback callback)
      throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtil.writeParcelable(parcel, request);
    ParcelUtil.writeStrongInterface(parcel, callback);
    transact(4, parcel);
  }

  public AdRequestServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.request.IAdRequestService");
  }
}
