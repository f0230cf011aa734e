/*
 * Declares a binder interface whose one call, getAccount, returns an Account. It also declares an
 * abstract base that joins ServiceStub to this interface and passes null to the ServiceStub
 * constructor.
 */
package app.connection2;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import ipc.binder.ServiceStub;

public interface AccountAccessor extends IInterface
{
    public static abstract class AccountAccessorBase extends ServiceStub
            implements AccountAccessor
    {

        public static final int TRANSACTION_OFFSET = 0;


        protected AccountAccessorBase()
        {
            super(null);
        }
    }


    @NonNull
    public abstract Account getAccount()
            throws RemoteException;
}
