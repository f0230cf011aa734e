/*
 * Binder stub for the listener interface named in the constructor: it decodes incoming
 * transactions and turns them into notifyMessage or notifyDone calls.
 */
package app.ads4;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class UnconfirmedClickStub extends BinderStub implements UnconfirmedClickListener {
    public UnconfirmedClickStub() {
        super("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    // Transaction 1 carries a string argument, transaction 2 has none; other codes are not handled here.
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                // For unknown codes the reply is left unwritten.
                return false;
            }
            notifyDone();
        } else {
            String url = data.readString();
            ParcelUtil.enforceNoDataAvail(data);
            notifyMessage(url);
        }
        // Both handled codes write an empty no-exception reply and report the transaction as
        // handled.
        reply.writeNoException();
        return true;
    }
}
