package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The remote end a package request is sent to: the wrapped context, a value and the package name. */
public interface RequestHolder3 extends IInterface {
    void send(IObjectWrapper context, String value, String packageName) throws RemoteException;
}
