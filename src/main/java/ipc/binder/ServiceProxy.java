/*
 * Wraps a Binder as a client-side proxy. Callers fill a request parcel that already carries the
 * interface token, then pass it to transact, which sends it and returns the reply.
 */
package ipc.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements IInterface
{

    public final IBinder binder;
    public final String interfaceDescriptor;

    public final Parcel obtainRequestParcel()
    {
        final Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(interfaceDescriptor);
        return parcel;
    }

    public final Parcel transact(final int code,
                                 final Parcel request) throws RemoteException
    {
        final Parcel reply = Parcel.obtain();
        try
        {
            // Flag 0 makes a blocking two-way call, and readException rethrows any exception the
            // remote side wrote into the reply.
            binder.transact(code, request, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException ex)
        {
            reply.recycle();
            throw ex;
        } finally
        {
            // The request is recycled on every path, so callers must not touch it afterwards; a
            // returned reply is theirs to recycle.
            request.recycle();
        }

        return reply;
    }

    public ServiceProxy(final IBinder binder,
                        final String interfaceDescriptor)
    {
        super();
        this.binder = binder;
        this.interfaceDescriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder()
    {
        return binder;
    }
}
