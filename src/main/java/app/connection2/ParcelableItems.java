/*
 * A parcelable pair of a count and a nullable list of ServerOptions, written as tagged fields. Its
 * CREATOR must read the same field ids.
 */
package app.connection2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import javax.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public final class ParcelableItems extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ParcelableItems> CREATOR;
    public final int count;

    @Nullable
    public List<ServerOptions> items;

    static {
        CREATOR = new ParcelableItemsCreator();
    }
    public ParcelableItems(int count, @Nullable List<ServerOptions> items) {
        this.count = count;
        this.items = items;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        // Field 1 holds the count and field 2 the list. The header is closed after both, so its
        // size covers them.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.count);
        SafeParcelWriter.writeTypedList(parcel, 2, this.items);
        SafeParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
