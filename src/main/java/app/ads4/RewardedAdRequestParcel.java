package app.ads4;

import android.os.Parcelable;

/**
 * The request a rewarded ad is created with, as RewardedAdCreatorProxy writes it (the first commit
 * names it AdRequestInfo, which is the ad response's configuration, not a Parcelable). Nothing
 * builds one yet, so no fields are given.
 */
public interface RewardedAdRequestParcel extends Parcelable {
}
