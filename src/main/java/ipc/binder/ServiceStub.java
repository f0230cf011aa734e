/*
 * Server side of a binder interface: onTransact screens incoming calls, then hands them to
 * handleTransaction, which subclasses override to decode arguments and write replies.
 */
package ipc.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceStub extends Binder implements IInterface
{

    public ServiceStub(final String interfaceName)
    {
        super();
        // Registering under the descriptor lets queryLocalInterface return this object to callers
        // in the same process.
        attachInterface(this, interfaceName);
    }

    @Override
    public final boolean onTransact(final int code,
                                    final Parcel data, final Parcel reply,
                                    final int flags) throws RemoteException
    {
        // Codes above the user call range are system transactions handled by Binder itself
        if (code > 0x00FFFFFF)
        {
            // A system code that Binder does not handle still falls through to handleTransaction.
            if (super.onTransact(code, data, reply, flags))
            {
                return true;
            }
        } else
        {
            // User codes must start with the matching interface token, otherwise this throws
            // before any argument is read.
            data.enforceInterface(getInterfaceDescriptor());
        }

        return handleTransaction(code, data, reply);
    }

    public boolean handleTransaction(final int code,
                                     final Parcel data,
                                     final Parcel reply) throws RemoteException
    {
        // By default every code is reported as unhandled.
        return false;
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }
}
