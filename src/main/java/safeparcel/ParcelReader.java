/*
 * Puts play-services-basement's SafeParcelReader behind static methods that take the field header
 * first and the parcel second. A caller reads the object header to learn where the object ends,
 * reads each field with that field's header, skips any field it does not know, and then passes the
 * end to finishHeader. Many methods are aliases that forward to another method here, so paired
 * names read the same data in the same way.
 */
package safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads the fields of a safe parcel written by {@link SafeParcelWriter}: each read takes the
 * field's header (its id and length). Hands on to play-services-basement's reader.
 */
public final class ParcelReader {

    private ParcelReader() {
    }

    /** Checks the object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /**
     * This alias and readHeader give the same end position, so either may open the read.
     */
    public static int readObjectHeader(Parcel parcel) {
        return readHeader(parcel);
    }

    /** Throws when reading did not stop exactly at the object's end. */
    public static void finishHeader(int end, Parcel parcel) {
        // The library takes the parcel first, so the arguments are swapped here. Call this only
        // after the last field has been read, or the parcel is not yet at the end.
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /**
     * This method and the next two only forward to finishHeader, with the same end and the same
     * check.
     */
    public static void validateEnd(int end, Parcel parcel) {
        finishHeader(end, parcel);
    }

    public static void validateHeader(int end, Parcel parcel) {
        finishHeader(end, parcel);
    }

    public static void validateObjectHeader(int end, Parcel parcel) {
        finishHeader(end, parcel);
    }

    /**
     * Skipping an unknown field moves past its whole length, so the header read next belongs to
     * the following field.
     */
    public static void skipUnknownField(int header, Parcel parcel) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /**
     * readIntField and readInteger below forward here, so all three read the same int field.
     */
    public static int readInt(int header, Parcel parcel) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static int readIntField(int header, Parcel parcel) {
        return readInt(header, parcel);
    }

    public static int readInteger(int header, Parcel parcel) {
        return readInt(header, parcel);
    }

    public static long readLongField(int header, Parcel parcel) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static boolean readBooleanField(int header, Parcel parcel) {
        return readBoolean(header, parcel);
    }

    public static String readString(int header, Parcel parcel) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static String readStringField(int header, Parcel parcel) {
        return readString(header, parcel);
    }

    /**
     * Like the other create methods here, this builds a new object from the field's bytes. It does
     * not fill one the caller holds.
     */
    public static ArrayList<String> readStringList(int header, Parcel parcel) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    public static Bundle readBundle(int header, Parcel parcel) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static IBinder readIBinder(int header, Parcel parcel) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static IBinder readBinderField(int header, Parcel parcel) {
        return readIBinder(header, parcel);
    }

    /**
     * Unlike the other readers, this one takes the parcel first, the same order as the library
     * call it wraps.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T extends Parcelable> T readParcelableField(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, header, creator);
    }

    /** The length of the field whose header is given. */
    public static int readSize(int header, Parcel parcel) {
        return SafeParcelReader.readSize(parcel, header);
    }

    /** Throws when a fixed-size field does not hold the expected number of bytes. */
    public static void checkSize(Parcel parcel, int size, int expected) {
        // A field of 8 bytes read where 4 are expected fails with "Expected size 4 got 8". Equal
        // sizes return with nothing done.
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size, parcel);
        }
    }

    /**
     * Each element is rebuilt by the given creator, in the order the writer put them.
     */
    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }
}
