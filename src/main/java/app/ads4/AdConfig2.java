package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ad library's version as it is sent with requests: the version name, the two version
 * numbers and whether it runs as the client jar or the lite build.
 */
public final class AdConfig2 implements Parcelable {
    public static final Parcelable.Creator<AdConfig2> CREATOR = new FlagsParcelableCreator();

    public final String name;
    public final int primaryValue;
    public final int secondaryValue;
    public final boolean enabled;
    public final boolean liteSdk;

    public AdConfig2(String name, int primaryValue, int secondaryValue, boolean enabled, boolean liteSdk) {
        this.name = name;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.enabled = enabled;
        this.liteSdk = liteSdk;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Field numbers 2 to 6, as FlagsParcelableCreator reads them back. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelHelper.SafeParcelWriter.beginObjectHeader(20293, parcel);
        ParcelHelper.SafeParcelWriter.writeString(parcel, 2, name);
        ParcelHelper.SafeParcelWriter.writeInt(parcel, 3, primaryValue);
        ParcelHelper.SafeParcelWriter.writeInt(parcel, 4, secondaryValue);
        ParcelHelper.SafeParcelWriter.writeBoolean(parcel, 5, enabled);
        ParcelHelper.SafeParcelWriter.writeBoolean(parcel, 6, liteSdk);
        ParcelHelper.SafeParcelWriter.finishObjectHeader(start, parcel);
    }
}
