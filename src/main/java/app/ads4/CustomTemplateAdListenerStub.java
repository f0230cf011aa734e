/*
 * Takes a binder transaction that carries a loaded custom template ad and passes the ad to
 * onCustomTemplateAdLoaded. Only transaction code 1 is handled, and any other code returns false
 * so the base binder can deal with it.
 */
package app.ads4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomTemplateAdListenerStub extends BinderStub implements CustomTemplateAdLoadedListener {

    @Override
    public final boolean handleTransaction(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        if(transactionCode == 1) {
            AdResponseData nativeCustomTemplateAd = null;
            IBinder binder = data.readStrongBinder();
            if(binder != null) {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                // If the binder has a local interface, the object lives in this process and is
                // used directly. Otherwise calls go through a proxy over the binder. A null binder
                // passes null to the callback.
                if(localInterface instanceof AdResponseData) {
                    nativeCustomTemplateAd = (AdResponseData)localInterface;
                }
                else {
                    nativeCustomTemplateAd = new AdResponseDataProxy(binder);
                }
            }

            ParcelUtil.enforceNoDataAvail(data);
            this.onCustomTemplateAdLoaded(nativeCustomTemplateAd);
            reply.writeNoException();
            return true;
        }

        return false;
    }

    public CustomTemplateAdListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }
}
