/*
 * Unpacks incoming binder transactions into calls on initialize and destroy: code 1 reads one
 * string and passes it on, code 2 passes nothing, and any other code returns false.
 */
package app.ads4;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdsManagerStub extends BinderStub implements AdsManagerApi {
  public static final int flags = 0;

  public AdsManagerStub() {
  super("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
  }

  @Override
  public final boolean handleTransaction(int code, Parcel source, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1:
        String adsConfig = source.readString();
          ParcelUtil.enforceNoDataAvail(source);
        initialize(adsConfig);
        break;
      case 2:
        destroy();
        break;
      default:
        return false;
    }
    // Only the two handled codes reach this point, and each writes a no-exception reply before
    // returning true.
    reply.writeNoException();
    return true;
  }
}
