package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcelable options the ad loader builder is handed (AdManagerRequestBuilder.zzn), carried in the request
 * params and written into the ad request parcel. No caller reads a value from it.
 */
public final class ContentUrlProvider implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
