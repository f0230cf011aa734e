/*
 * Holds an account status as a parcelable record: a version, an optional accessor binder, a
 * ConnectionResult and two flags. writeToParcel stores these as safe-parcel fields 1 to 5, and
 * AccountStatusCreator reads them back with the same numbering. equals compares the
 * ConnectionResult and the accessor that each binder resolves to.
 */
package app.connection2;

import app.dialog.ConnectionResult;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AccountStatus extends AbstractSafeParcelable {

    /**
     * Equality uses only accountInfo and the accessor behind each binder, so two records that
     * differ only in version, ignoreChecks or forceRefresh compare equal. accountInfo must be
     * non-null on this object, because its equals is called directly.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        boolean flag;
        flag = false;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof AccountStatus) {
            AccountStatus accountStatus1 = (AccountStatus) obj;
            if (accountInfo.equals(accountStatus1.accountInfo)) {
                AccountAccessor accountAccessor;
                AccountAccessor accountAccessor1;
                IInterface iInterface;
                if (accountAccessorBinder == null) {
                    accountAccessor = null;
                } else {
                    int i = AccountAccessor.AccountAccessorBase.TRANSACTION_OFFSET;
                    // queryLocalInterface returns the in-process implementation when one is
                    // attached to the binder for this descriptor. Otherwise the binder is wrapped
                    // in a new AccountAccessorProxy, so a non-null binder never yields a null
                    // accessor.
                    iInterface = accountAccessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    if (!(iInterface instanceof AccountAccessor))
                        iInterface = new AccountAccessorProxy(accountAccessorBinder);
                    accountAccessor = ((AccountAccessor) (iInterface));
                }
                if (accountStatus1.accountAccessorBinder == null) {
                    accountAccessor1 = null;
                } else {
                    int j = AccountAccessor.AccountAccessorBase.TRANSACTION_OFFSET;
                    iInterface = accountStatus1.accountAccessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    if (!(iInterface instanceof AccountAccessor))
                        iInterface = new AccountAccessorProxy(accountStatus1.accountAccessorBinder);
                    accountAccessor1 = ((AccountAccessor) (iInterface));
                }
                // A missing binder on either side becomes a null accessor before this comparison.
                flag = ObjectUtils.equal(accountAccessor, accountAccessor1);
            }
        }
        return flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The field numbers below must match the cases in AccountStatusCreator. The flags argument
        // i is passed on, so the nested ConnectionResult is written with the same flags.
        int header = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeIntField(parcel, 1, version);
        SafeParcelWriter.writeBinderField(parcel, 2, accountAccessorBinder);
        SafeParcelWriter.writeParcelableField(parcel, 3, accountInfo, i);
        SafeParcelWriter.writeBooleanField(parcel, 4, ignoreChecks);
        SafeParcelWriter.writeBooleanField(parcel, 5, forceRefresh);
        SafeParcelWriter.finishObjectHeader(header, parcel);
    }

    public final int version;
    @Nullable
    public final IBinder accountAccessorBinder;
    public final ConnectionResult accountInfo;
    public final boolean ignoreChecks;
    public final boolean forceRefresh;
    public static final Parcelable.Creator<AccountStatus> CREATOR = new AccountStatusCreator();



    public AccountStatus(int i,
                         @Nullable IBinder ibinder, ConnectionResult connectionResult,
                         boolean flag, boolean flag1) {
        version = i;
        accountAccessorBinder = ibinder;
        accountInfo = connectionResult;
        ignoreChecks = flag;
        forceRefresh = flag1;
    }
}
