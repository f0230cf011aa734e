/*
 * Puts play-services-basement's SafeParcelWriter behind static methods, most taking the parcel,
 * field id and value. A writer calls beginObjectHeader with the object header id and keeps the
 * start it returns, writes each field with the id its reader expects, and then passes that start
 * to finishObjectHeader so the length is filled in. Many methods are aliases that forward to
 * another method here, so paired names write identical bytes.
 */
package safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes the fields of a safe parcel: one header per field (its id and length), then its value.
 * Hands on to play-services-basement's writer; null values are skipped, as the readers expect.
 */
public final class SafeParcelWriter {

    /**
     * Sentinel id that sends beginObjectHeader to the library's own object-header call instead of
     * opening a plain field.
     */
    private static final int OBJECT_HEADER = 20293;

    private SafeParcelWriter() {
    }

    /** Opens a field of unknown length (the object header when id is 20293); returns its start. */
    public static int beginObjectHeader(int id, Parcel parcel) {
        // Only this id takes the library path. Every other id is opened by hand below, and the
        // caller must still close it with finishObjectHeader.
        if (id == OBJECT_HEADER) {
            return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        }
        // Setting the high half of the header marks that the field's length comes in the next int
        // rather than in the header itself.
        parcel.writeInt(0xFFFF0000 | id);
        // The length is written as 0 for now. finishObjectHeader later writes the real length in
        // its place, counting from the returned start.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * This and beginObjectHeader are the same call, so 20293 opens the object header here as well.
     */
    public static int beginHeader(int id, Parcel parcel) {
        return beginObjectHeader(id, parcel);
    }

    /** Writes the length of the field opened at start. */
    public static void finishObjectHeader(int start, Parcel parcel) {
        // The start must be the value the matching begin call returned, or the length is written
        // into the wrong place.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * This method and finishHeader below both forward to finishObjectHeader.
     */
    public static void endObjectHeader(int start, Parcel parcel) {
        finishObjectHeader(start, parcel);
    }

    public static void finishHeader(int start, Parcel parcel) {
        finishObjectHeader(start, parcel);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeIntField(Parcel parcel, int id, int value) {
        writeInt(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void writeLongField(Parcel parcel, int id, long value) {
        writeLong(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeBooleanField(Parcel parcel, int id, boolean value) {
        writeBoolean(parcel, id, value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // The false flag makes a null string write nothing at all. The same flag is passed to the
        // string list, bundle, binder, parcelable, array and list writers below.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeStringField(Parcel parcel, int id, String value) {
        writeString(parcel, id, value);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeStringList(parcel, id, value, false);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBundle(parcel, id, value, false);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, id, value, false);
    }

    public static void writeBinderField(Parcel parcel, int id, IBinder value) {
        writeIBinder(parcel, id, value);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        // The flags go on to the value's own writeToParcel when it is written.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void writeParcelableField(Parcel parcel, int id, Parcelable value, int flags) {
        writeParcelable(parcel, id, value, flags);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedArray(parcel, id, value, flags, false);
    }

    /**
     * No flags are taken here, unlike writeTypedArray, so each element is written with the
     * library's default flags.
     */
    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedList(parcel, id, value, false);
    }
}
