package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * A custom-template native ad in another process (INativeCustomTemplateAd), as the loaded and click
 * listeners get it: its open-measurement calls are the transactions NativeCustomTemplateAdStub answers
 * with the same codes (15 init, 14 set the view, 13 start). Which stub code is which call is taken
 * from the Google Mobile Ads library's own client of this interface (a library lookup): its display
 * open-measurement wrapper sends these three codes.
 */
public final class AdResponseDataProxy extends BinderProxy implements AdResponseData {
    public AdResponseDataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final void initOpenMeasurement() throws RemoteException {
        sendTransaction(15, obtainParcel());
    }

    @Override
    public final void setOpenMeasurementView(IObjectWrapper view) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, view);
        sendTransaction(14, data);
    }

    @Override
    public final boolean startOpenMeasurement() throws RemoteException {
        Parcel reply = transact(13, obtainParcel());
        boolean started = reply.readInt() != 0;
        reply.recycle();
        return started;
    }
}
