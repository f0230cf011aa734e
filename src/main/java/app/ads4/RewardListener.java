package app.ads4;

import android.os.IInterface;

/** The remote listener a rewarded ad (RemoteAdLoader.setRewardListener) tells of the reward; no member of it is called. */
public interface RewardListener extends IInterface {
}
