/*
 * Client side of the account accessor interface: getAccount sends an empty request with
 * transaction code 2 over the wrapped binder and decodes the reply.
 */
package app.connection2;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.binder.ParcelUtils;
import ipc.binder.ServiceProxy;

public final class AccountAccessorProxy extends ServiceProxy implements AccountAccessor {

    @Override
    public final Account getAccount() throws RemoteException {
        Parcel parcelreq = obtainRequestParcel();
        Parcel parcelres = transact(2, parcelreq);
        // Decoding goes through Account.CREATOR and may yield null; the reply is recycled only
        // after this read.
        Account account = (Account) ParcelUtils.readNullableParcelable(parcelres, Account.CREATOR);
        parcelres.recycle();
        return account;
    }

    public AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
    }
}
