package app.ads4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SignalCallbackStub extends BinderStub implements SignalCallback{
	public SignalCallbackStub() {
		super("com.google.android.gms.ads.internal.signals.ISignalCallback");
	}

	/**
	 * Codes 2 and 3 go to the SignalCallback methods the subclass implements. Unknown codes return
	 * false and write no reply.
	 */
	@Override
	public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException{
		switch (code){
			case 1:{
				// Both arguments are read and ignored.
				parcel.readString();
				parcel.readString();
				ParcelUtil.enforceNoDataAvail(parcel);
				break;
			}
			
			case 2:{
				String signals = parcel.readString();
				ParcelUtil.enforceNoDataAvail(parcel);
				onError(signals);
				break;
			}
			
			case 3:{
				String queryId = parcel.readString();
				String error = parcel.readString();
				// The read order is queryId, error, bundle, but the callback takes the bundle
				// first.
				Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
				ParcelUtil.enforceNoDataAvail(parcel);
				onSignals(bundle, queryId, error);
				break;
			}
			
			default:
				return false;
		}
		
		reply.writeNoException();
		return true;
	}
}
