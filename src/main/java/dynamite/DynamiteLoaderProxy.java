/*
 * Client-side binder proxy for the IDynamiteLoader interface. Each method takes a fresh request
 * parcel from ServiceProxy, writes its arguments in a fixed order, sends the parcel under its own
 * transaction code and wraps the reply binder as an IObjectWrapper. The parcel carries no field
 * names, so both the write order and the codes must match the order in which the remote side reads
 * them.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import ipc.binder.ParcelUtils;
import ipc.binder.ServiceProxy;

import wrappers.WrapperStub;

public final class DynamiteLoaderProxy extends ServiceProxy
{

    public final IObjectWrapper loadModuleWithCache(IObjectWrapper wrapper, String s, int i, IObjectWrapper extraWrapper)
        throws RemoteException
    {
        // Layout for code 8: wrapper, string, int, then a second wrapper.
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, wrapper);
        parcel.writeString(s);
        parcel.writeInt(i);
        ParcelUtils.writeStrongInterface(parcel, extraWrapper);
        return WrapperStub.asInterface(transact(8, parcel));
    }

    public final IObjectWrapper queryModule(IObjectWrapper wrapper, String s, int i)
        throws RemoteException
    {
        // Codes 2 and 4 send the same three fields (wrapper, string and int) and differ only in
        // the code.
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, wrapper);
        parcel.writeString(s);
        parcel.writeInt(i);
        return WrapperStub.asInterface(transact(2, parcel));
    }

    public final IObjectWrapper getModuleVersion(IObjectWrapper wrapper, String s, int i)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, wrapper);
        parcel.writeString(s);
        parcel.writeInt(i);
        return WrapperStub.asInterface(transact(4, parcel));
    }

    public final IObjectWrapper initModule(IObjectWrapper wrapper, String s, boolean flag, long l)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, wrapper);
        parcel.writeString(s);
        // The boolean is written as int 1 or 0, followed by the long; the transaction code is 7.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(l);
        return WrapperStub.asInterface(transact(7, parcel));
    }

    public DynamiteLoaderProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }
}
