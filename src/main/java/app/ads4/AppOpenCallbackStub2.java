/*
 * Receives app-open callback calls over Binder and turns each transaction code into a call on the
 * abstract AppOpenCallback methods that a subclass implements.
 */
package app.ads4;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AppOpenCallbackStub2 extends BinderStub implements AppOpenCallback {
    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel out, int flags) throws RemoteException {
        // Code 2 carries no arguments, code 3 a message string and code 4 a parcelable error. Any
        // other code returns false so the base stub can treat it as unhandled, and only handled
        // codes write the no-exception reply.
        switch (code) {
            case 2:
                onSuccess();
                break;
            case 3:
                String message = parcel.readString();
                ParcelUtil.enforceNoDataAvail(parcel);
                onError(message);
                break;
            case 4:
                zze error = (zze) ParcelUtil.readParcelable(parcel, zze.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                onFailure(error);
                break;
            default:
                return false;
        }
        out.writeNoException();
        return true;
    }

    public AppOpenCallbackStub2() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback");
    }
}
