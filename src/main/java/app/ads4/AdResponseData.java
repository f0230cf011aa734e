package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** A custom-format native ad on the other side of the binder, with its open-measurement session. */
public interface AdResponseData extends IInterface {
    void initOpenMeasurement() throws RemoteException;

    void setOpenMeasurementView(IObjectWrapper view) throws RemoteException;

    boolean startOpenMeasurement() throws RemoteException;
}
