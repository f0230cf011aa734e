/*
 * A parcelable settings record with a code, two flags and two sizes, written as tagged fields 1
 * through 5.
 */
package app.connection2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public final class ParcelableSettings extends AbstractSafeParcelable {

    /**
     * The reader must map ids 1 to 5 back to the same constructor arguments.
     */
    @NonNull
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ConfigCreator();
    public final int code;
    public final boolean enabled;
    public final boolean visible;
    public final int width;
    public final int height;

    /**
     * The parameters w and h are stored as width and height.
     */
    public ParcelableSettings(int code, boolean enabled, boolean visible, int w, int h) {
        this.code = code;
        this.enabled = enabled;
        this.visible = visible;
        this.width = w;
        this.height = h;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        SafeParcelWriter.writeBoolean(parcel, 2, this.enabled);
        SafeParcelWriter.writeBoolean(parcel, 3, this.visible);
        SafeParcelWriter.writeInt(parcel, 4, this.width);
        SafeParcelWriter.writeInt(parcel, 5, this.height);
        SafeParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
