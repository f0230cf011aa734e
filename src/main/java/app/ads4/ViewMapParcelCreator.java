/*
 * Rebuilds a ViewMapParcel from a safe-parcel stream by reading field headers until the end
 * position the object header declared. Field 1 gives the view binder and field 2 the extras
 * binder. Either stays null when absent, and unknown fields are skipped rather than failing.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a ViewMapParcel back: the view's binder is field 1, the extras' binder field 2. */
public final class ViewMapParcelCreator implements Parcelable.Creator<ViewMapParcel> {
    @Override
    public ViewMapParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder view = null;
        IBinder extras = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    view = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 2:
                    // A repeated field id overwrites the earlier binder, so the last occurrence
                    // wins.
                    extras = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the declared end, so a malformed parcel fails
        // here instead of yielding a half-read object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ViewMapParcel(view, extras);
    }

    @Override
    public ViewMapParcel[] newArray(int size) {
        return new ViewMapParcel[size];
    }
}
