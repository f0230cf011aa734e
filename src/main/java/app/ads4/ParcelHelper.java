/*
 * Gives the ad parcels static entry points into the safe-parcel format, with the parcel moved to
 * the last argument for header calls and readers. Writing goes beginObjectHeader, one write per
 * field under its id, then finishObjectHeader with the start it returned. Reading goes
 * validateObjectHeader for the end, one reader per field given that field's header,
 * skipUnknownField for unknown ids, and ensureAtEnd last; ids and value kinds must match on both
 * sides.
 */
package app.ads4;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Field-by-field parcel format of the ad parcels: the one of the served play-services
 * SafeParcelWriter/SafeParcelReader, which do the work.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Writes numbered fields inside an object header. */
    public static final class SafeParcelWriter {
        private SafeParcelWriter() {
        }

        /** Opens the object header (headerId 20293) or a field of unknown length under its id. */
        public static int beginObjectHeader(int headerId, Parcel parcel) {
            // Goes to safeparcel.SafeParcelWriter, the writer ParcelableResult also imports; the
            // start position it returns is what finishObjectHeader later takes.
            return safeparcel.SafeParcelWriter.beginObjectHeader(headerId, parcel);
        }

        /**
         * Takes the start from beginObjectHeader first, the reverse of the library's order, and
         * writes the object's length at that start so a reader can find its end.
         */
        public static void finishObjectHeader(int start, Parcel parcel) {
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
        }

        public static void writeString(Parcel parcel, int id, String value) {
            // The false flag means a null value writes no field at all, so the reader keeps
            // whatever default it starts with; the same holds for the other object writers here.
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, id, value, false);
        }

        public static void writeBoolean(Parcel parcel, int id, boolean value) {
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, id, value);
        }

        public static void writeInt(Parcel parcel, int id, int value) {
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, id, value);
        }

        public static void writeLong(Parcel parcel, int id, long value) {
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, id, value);
        }

        public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
        }

        public static void writeBundle(Parcel parcel, int id, Bundle value) {
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBundle(parcel, id, value, false);
        }

        public static void writeList(Parcel parcel, int id, List<String> value) {
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeStringList(parcel, id, value, false);
        }

        public static void writeBinder(Parcel parcel, int id, IInterface value) {
            // A null interface becomes a null binder, which with the false flag is left out of the
            // parcel.
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, id, value == null ? null : value.asBinder(), false);
        }
    }

    /** Reads what SafeParcelWriter wrote; each field reader takes the field's header. */
    public static final class ParcelReader {
        private ParcelReader() {
        }

        /** Checks the object header and returns the position where the object ends. */
        public static int validateObjectHeader(Parcel parcel) {
            return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        }

        public static void ensureAtEnd(int end, Parcel parcel) {
            // Throws if the reads did not stop exactly at the end from validateObjectHeader, which
            // catches a reader and writer that disagree on a field's size.
            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        }

        public static void skipUnknownField(int header, Parcel parcel) {
            // Moves past a field by the size in its header, so an id this side does not know does
            // not break the read.
            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
        }

        public static boolean readBoolean(int header, Parcel parcel) {
            return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
        }

        public static int readInt(int header, Parcel parcel) {
            // Each reader checks the header's size against what it expects and reads at the
            // current position, so it must be called right after that field's header is read.
            return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
        }

        public static long readLong(int header, Parcel parcel) {
            return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
        }

        public static String readString(int header, Parcel parcel) {
            return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
        }

        public static byte[] readByteArray(int header, Parcel parcel) {
            return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, header);
        }

        public static Bundle readBundle(int header, Parcel parcel) {
            return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, header);
        }

        public static java.util.ArrayList<String> readList(int header, Parcel parcel) {
            // Returns null when the field holds no list, so callers should not assume an empty
            // one.
            return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(parcel, header);
        }

        public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
            // Unlike the other readers, takes the parcel before the header, matching the library's
            // order.
            return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, creator);
        }
    }
}
