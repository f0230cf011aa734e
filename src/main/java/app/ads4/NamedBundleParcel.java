/*
 * Parcelable holding a name and a Bundle, written here and read back through CREATOR.
 */
package app.ads4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class NamedBundleParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
    public static final Parcelable.Creator<NamedBundleParcel> CREATOR = new NamedBundleParcelCreator();
    public final Bundle extras;
    public final String name;

    public NamedBundleParcel(String str, Bundle bundle) {
        name = str;
        extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go between the two header calls, name as field 1 and extras as field 2;
        // finishObjectHeader records the written size, so any new field belongs inside this span
        // with its own id.
        int header = ParcelHelper.SafeParcelWriter.beginObjectHeader(20293, parcel);
        ParcelHelper.SafeParcelWriter.writeString(parcel, 1, name);
        ParcelHelper.SafeParcelWriter.writeBundle(parcel, 2, extras);
        ParcelHelper.SafeParcelWriter.finishObjectHeader(header, parcel);
    }
}
