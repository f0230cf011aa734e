/*
 * Binder proxy for the IDynamiteLoaderV2 interface, built on ServiceProxy in the same way as
 * DynamiteLoaderProxy. Both methods send the same four fields: a wrapper, a string, an int and a
 * second wrapper. They differ only in transaction code, 3 or 2, and these codes are numbered
 * within this interface, not shared with the first loader's codes.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import ipc.binder.ParcelUtils;
import ipc.binder.ServiceProxy;

import wrappers.WrapperStub;

public final class DynamiteLoaderV2Proxy extends ServiceProxy
{

    public DynamiteLoaderV2Proxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper loadModuleV2(IObjectWrapper wrapper, String s, int i, IObjectWrapper extraWrapper)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, wrapper);
        parcel.writeString(s);
        parcel.writeInt(i);
        ParcelUtils.writeStrongInterface(parcel, extraWrapper);
        // WrapperStub wraps the reply binder as an IObjectWrapper.
        return WrapperStub.asInterface(transact(3, parcel));
    }

    public final IObjectWrapper queryModuleV2(IObjectWrapper wrapper, String s, int i, IObjectWrapper extraWrapper)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, wrapper);
        parcel.writeString(s);
        parcel.writeInt(i);
        ParcelUtils.writeStrongInterface(parcel, extraWrapper);
        return WrapperStub.asInterface(transact(2, parcel));
    }
}
