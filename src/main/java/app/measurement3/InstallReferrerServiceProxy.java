package app.measurement3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy extends BinderProxy implements BundleService {
   public InstallReferrerServiceProxy(IBinder remote) {
      super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
   }

   @Override
   public final Bundle call(Bundle extras) throws RemoteException {
      Parcel data = obtainParcel();
      ApiClientImpl.writeBundle(data, extras);
      Parcel response = transact(1, data);
      Bundle result = (Bundle)ApiClientImpl.readParcelable(response, Bundle.CREATOR);
      response.recycle();
      return result;
   }
}
