package app.ads4;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;

/** Reads and writes the arguments of binder calls: parcelables with a presence flag, and interfaces as binders. */
public final class ParcelUtil {
    public static final ClassLoader classLoader = ParcelUtil.class.getClassLoader();

    private ParcelUtil() {
    }

    /** Reads a parcelable written by writeParcelable: a presence flag, then the object. */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static ArrayList readArrayList(Parcel parcel) {
        return parcel.readArrayList(classLoader);
    }

    /** The arguments must have been read to their end; data left over means the two sides disagree. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** Reads an object wrapper argument from data; rest must then hold no more arguments. */
    public static IObjectWrapper readWrapper(Parcel data, Parcel rest) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        enforceNoDataAvail(rest);
        return wrapper;
    }
}
