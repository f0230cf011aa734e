package app.ads4;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The binder side of an RTB adapter's full-screen load callback (IInterstitialCallback), as
 * InterstitialCallbackBinder is for RemoteListenerProxy: code 2 = loaded (onClosed), 3 = failed
 * with a message (onEvent), 4 = failed with an error (onError).
 */
public abstract class AdCallbackBase extends BinderStub implements InterstitialAdLoadListener {

    public AdCallbackBase() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            if (code != 3) {
                if (code != 4) {
                    return false;
                }
                zze error = (zze) ParcelUtil.readParcelable(data, zze.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                onError(error);
            } else {
                String message = data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                onEvent(message);
            }
        } else {
            onClosed();
        }
        reply.writeNoException();
        return true;
    }
}
