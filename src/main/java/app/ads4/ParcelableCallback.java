package app.ads4;

import android.os.Parcelable;

/** One metadata entry: it travels in a parcel and can add itself to the ad's metadata. */
public interface ParcelableCallback extends Parcelable {
    void onCallback(AdMetadata adMetadata);
}
