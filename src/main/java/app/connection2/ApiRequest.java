/*
 * Packs a bundle, an array of Feature objects, an int and an optional ClientConfig into a Parcel
 * as one safe-parcel object whose fields carry the ids 1 to 4.
 */
package app.connection2;

import app.dialog.Feature;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public final class ApiRequest extends AbstractSafeParcelable {
    /**
     * Android finds this static field by name when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator<ApiRequest> CREATOR = new ParcelableCreator();

    public Bundle extras;
    public Feature[] items;

    public int code;

    @Nullable
    public ClientConfig error;

    public ApiRequest() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // 20293 is the header id of a safe-parcelable object
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(20293, parcel);
        // The ids 1 to 4 tag each value in the stream, so changing an id breaks reading data
        // written earlier.
        SafeParcelWriter.writeBundle(parcel, 1, this.extras);
        SafeParcelWriter.writeTypedArray(parcel, 2, this.items, i);
        SafeParcelWriter.writeInt(parcel, 3, this.code);
        SafeParcelWriter.writeParcelable(parcel, 4, this.error, i);
        // Writes the object's total length into the header begun above, so it must follow every
        // field write.
        SafeParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }

    /**
     * Keeps the given references as they are; the array is not copied.
     */
    public ApiRequest(Bundle bundle, Feature[] featureArr, int n, @Nullable ClientConfig persistable) {
        this.extras = bundle;
        this.items = featureArr;
        this.code = n;
        this.error = persistable;
    }
}
