package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcelable options the ad loader builder is handed (AdManagerRequestBuilder.zzn), carried in the request
 * params and written into the ad request parcel. No caller reads a value from it.
 */
public final class ContentUrlProvider implements Parcelable {
    /** It writes nothing, so nothing is read back. */
    public static final Parcelable.Creator<ContentUrlProvider> CREATOR = new Parcelable.Creator<ContentUrlProvider>() {
        @Override
        public ContentUrlProvider createFromParcel(Parcel source) {
            return new ContentUrlProvider();
        }

        @Override
        public ContentUrlProvider[] newArray(int size) {
            return new ContentUrlProvider[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
