package app.ads4;

import android.os.Parcelable;

/**
 * The request a rewarded ad is created with, as RewardedAdCreatorProxy writes it (not
 * AdRequestInfo, which is the ad response's configuration, not a Parcelable). Nothing
 * builds one, so no fields are given.
 */
public interface RewardedAdRequestParcel extends Parcelable {
}
