/*
 * Turns incoming binder transactions for the app-open full-screen content callback into typed
 * callback calls. Codes 1 to 5 map to clicked, dismissed, failed-to-show, impression and shown.
 * Each call casts this object to AppOpenContentCallback, so a concrete subclass must also be of
 * that type.
 */
package app.ads4;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AppOpenCallbackStub extends BinderStub implements AdEventListener2 {
    public AppOpenCallbackStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                ((AppOpenContentCallback) this).onClicked();
                break;
            }
            case 2: {
                ((AppOpenContentCallback) this).onDismissed();
                break;
            }
            case 3: {
                zze showError = (zze) ParcelUtil.readParcelable(data, zze.CREATOR);
                // Only code 3 carries a payload. The error parcelable is read first, and then the
                // parcel is checked to hold no further data.
                ParcelUtil.enforceNoDataAvail(data);
                ((AppOpenContentCallback) this).onFailedToShow(showError);
                break;
            }
            case 4: {
                ((AppOpenContentCallback) this).onImpression();
                break;
            }
            case 5: {
                ((AppOpenContentCallback) this).onShown();
                break;
            }
            default: {
                // An unknown code returns false and writes no reply.
                return false;
            }
        }

        // Every handled code ends here, writing an empty success reply before returning true.
        reply.writeNoException();
        return true;
    }
}
