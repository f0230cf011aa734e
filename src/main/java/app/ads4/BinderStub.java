/*
 * A binder object that registers itself under the given interface descriptor and sends incoming
 * transactions on to handleTransaction.
 */
package app.ads4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
  public BinderStub(String paramString) {
    attachInterface(this, paramString);
  }
  
  public boolean handleTransaction(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2) throws RemoteException {
    throw null;
  }
  
  @Override
  public IBinder asBinder() {
    return this;
  }
  
  @Override
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2) throws RemoteException {
    // Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) go first to Binder's own handling and
    // fall through to handleTransaction only if it does not consume them. Lower codes must carry
    // this object's descriptor, or enforceInterface throws.
    if (paramInt1 > 16777215) {
      if (super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2))
        return true; 
    } else {
      paramParcel1.enforceInterface(getInterfaceDescriptor());
    } 
    return handleTransaction(paramInt1, paramParcel1, paramParcel2, paramInt2);
  }
}
