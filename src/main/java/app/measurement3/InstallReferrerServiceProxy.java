/*
 * Binder proxy that sends a Bundle to a remote install-referrer service and returns the Bundle it
 * replies with.
 */
package app.measurement3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads4.BinderProxy;
import app.ads4.ParcelUtil;

public final class InstallReferrerServiceProxy extends BinderProxy implements BundleService {
   public InstallReferrerServiceProxy(IBinder remote) {
      super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
   }

   @Override
   public final Bundle call(Bundle extras) throws RemoteException {
      Parcel data = obtainParcel();
      ParcelUtil.writeParcelable(data, extras);
      Parcel response = transact(1, data);
      // The reply bundle is read before the parcel is recycled; reading after recycle would touch
      // a parcel that has already been returned.
      Bundle result = (Bundle)ParcelUtil.readParcelable(response, Bundle.CREATOR);
      response.recycle();
      return result;
   }
}
