/*
 * Binder base that registers itself under the descriptor given to its constructor and passes
 * remaining incoming calls to handleTransaction.
 */
package app.measurement3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub
extends Binder
implements IInterface {

    public BinderStub(String string2) {
        this.attachInterface(this, string2);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF are Binder system codes. If Binder does not consume one, it still
        // reaches handleTransaction without the descriptor check.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) return true;
        } else {
            // App-range calls must carry this stub's descriptor before any handling.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.handleTransaction(code, data, reply);
    }

    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        throw null;
    }
}
