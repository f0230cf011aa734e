/*
 * Serves binder calls for the custom-click listener interface named in the constructor: a
 * transaction is unpacked into an ad reference and an asset name, which go to the subclass's
 * onCustomClick.
 */
package app.ads4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The local side of IOnCustomClickListener: transaction 1 carries the clicked custom-template ad and
 * the asset name to onCustomClick (as CustomTemplateAdListenerStub reads its ad).
 */
public abstract class ClickListenerStub extends BinderStub implements RemoteAdService {

    public ClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public final boolean handleTransaction(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false with nothing read from data.
        if (transactionCode != 1) {
            return false;
        }
        AdResponseData ad = null;
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            // An in-process caller hands over the ad object itself; a binder from another process,
            // or a local object of another type, is wrapped in a proxy. A null binder leaves ad
            // null.
            ad = local instanceof AdResponseData ? (AdResponseData) local : new AdResponseDataProxy(binder);
        }
        String assetName = data.readString();
        ParcelUtil.enforceNoDataAvail(data);
        onCustomClick(ad, assetName);
        reply.writeNoException();
        return true;
    }
}
