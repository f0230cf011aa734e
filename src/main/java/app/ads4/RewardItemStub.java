/*
 * Binder stub that serves a reward's type and amount to remote callers under the rewarded-item
 * interface descriptor. Transaction 1 replies with the type and transaction 2 with the amount,
 * each after writeNoException. Any other code returns false and writes nothing.
 */
package app.ads4;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardItemStub extends BinderStub implements VersionedService {
    public final int amount;
    public final String type;

    public RewardItemStub(@Nullable RewardItem rewardItem) {
        // A null reward item falls back to an empty type and an amount of 1.
        this(rewardItem != null ? rewardItem.getType() : "", rewardItem != null ? rewardItem.getAmount() : 1);
    }

    public RewardItemStub(String type, int amount) {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            String type = this.type;
            reply.writeNoException();
            reply.writeString(type);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            int amount = this.amount;
            reply.writeNoException();
            reply.writeInt(amount);
            return true;
        }
    }

    @Override
    public final int getVersion() throws RemoteException {
        // getVersion and getName return the same amount and type that binder codes 2 and 1 reply
        // with.
        return this.amount;
    }

    @Override
    public final String getName() throws RemoteException {
        return this.type;
    }
}
