/* Stand-in for Google Mobile Ads' internal parcel that ParcelableAdResponse carries as field 46 (play-services-ads,
   not served). No caller sets or reads a value of it, so it holds none: it writes nothing and reads nothing back. */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public class zzdu implements Parcelable {
    public static final Parcelable.Creator<zzdu> CREATOR = new Parcelable.Creator<zzdu>() {
        @Override
        public zzdu createFromParcel(Parcel in) {
            return new zzdu();
        }

        @Override
        public zzdu[] newArray(int size) {
            return new zzdu[size];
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
