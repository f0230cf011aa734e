/*
 * Binder stub for the interstitial callback interface; it decodes incoming transactions and passes
 * them to handler methods. Code 2 calls onAdClosed, code 3 reads a string for onError, and code 4
 * reads an event parcelable for onAdEvent. Any other code returns false and writes nothing to the
 * reply.
 */
package app.ads4;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public abstract class InterstitialCallbackBinder
        extends BinderStub
        implements RemoteAdInterface {


    public InterstitialCallbackBinder() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            if (code != 3) {
                if (code != 4) {
                    return false;
                }
                zze event = (zze)ParcelUtil.readParcelable(data, zze.CREATOR);
                // The arguments must be fully consumed before the handler runs.
                ParcelUtil.enforceNoDataAvail(data);
                onAdEvent(event);
            } else {
                String errorMessage = data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                onError(errorMessage);
            }
        } else {
            onAdClosed();
        }
        // Only handled codes reach this point, and each writes the no-exception header before
        // returning true.
        reply.writeNoException();
        return true;
    }

}
