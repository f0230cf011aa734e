/*
 * Client proxy for a remote should-delay-banner listener: shouldDelay writes the wrapped ad data
 * to a parcel, sends transaction code 2 and reads a boolean from the reply.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ShouldDelayBannerProxy extends BinderProxy implements AdRequestConfig {
  public ShouldDelayBannerProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
  }

  @Override
  public final boolean shouldDelay(com.google.android.gms.dynamic.IObjectWrapper adData) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelUtil.writeStrongInterface(data, adData);
    Parcel reply = transact(2, data);
    boolean shouldDelay = ParcelUtil.readBoolean(reply);
    // The reply parcel is recycled only after the boolean has been read from it.
    reply.recycle();
    return shouldDelay;
  }
}
