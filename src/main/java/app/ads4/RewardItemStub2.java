/*
 * Binder stub that exposes a reward's type and amount. Transaction 1 replies with the type string
 * and transaction 2 with the amount int, each after a no-exception marker. Any other code returns
 * false as unhandled.
 */
package app.ads4;

import android.os.Parcel;

public final class RewardItemStub2 extends BinderStub implements AdServiceBinder {
  public final int amount;
  public final String type;

  public RewardItemStub2(String type, int amount) {
    super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
    this.type = type;
    this.amount = amount;
  }

  @Override
  public final boolean equals(Object other) {
    // The instanceof check also rejects null and accepts subclasses.
    if (other == null || !(other instanceof RewardItemStub2)) {
      return false;
    }
    RewardItemStub2 rewardItem = (RewardItemStub2) other;
    return Util.areEqual(this.type, rewardItem.type)
        && Util.areEqual(this.amount, rewardItem.amount);
  }

  @Override
  public final boolean handleTransaction(int transactionCode, Parcel data, Parcel reply,
      int flags) {
    // Incoming data is never read; both replies come from the fields set at construction.
    switch (transactionCode) {
      case 1:
        String type = this.type;
        reply.writeNoException();
        reply.writeString(type);
        break;
      case 2:
        int amount = this.amount;
        reply.writeNoException();
        reply.writeInt(amount);
        break;
      default:
        return false;
    }
    return true;
  }
}
