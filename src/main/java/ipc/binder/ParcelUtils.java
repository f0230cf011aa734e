/*
 * Static helpers for binder stubs and proxies: reading parcelables behind a presence int, writing
 * interface binders, and rejecting parcels left with unread bytes.
 */
package ipc.binder;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils
{

    /**
     * Presence marker read before a nullable parcelable; a leading 0 means null, and any other int
     * means the object follows.
     */
    public static final int NULL_TAG = 0;

    /** The class loader binder stubs hand to the readers of their arguments. */
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    static
    {
        ParcelUtils.class.getClassLoader();
    }

    public static <T extends Parcelable> T readNullableParcelable(final Parcel data,
                                                    final Parcelable.Creator<T> creator)
    {
        // A parcel holding 1 then the object's fields yields the object, while a lone 0 yields
        // null without calling the creator.
        return (data.readInt() == NULL_TAG) ? null : creator.createFromParcel(data);
    }

    /** readNullableParcelable under the name the measurement service's stub uses. */
    public static <T extends Parcelable> T readTypedObject(final Parcel data, final Parcelable.Creator<T> creator)
    {
        return readNullableParcelable(data, creator);
    }

    /** enforceAllDataRead under the name the measurement service's stub uses. */
    public static void enforceNoDataAvail(final Parcel parcel)
    {
        enforceAllDataRead(parcel);
    }

    public static void writeStrongInterface(final Parcel parcel,
                                            final IInterface value)
    {
        // A null interface is written as a null binder, so the reader gets null back.
        if (value == null)
        {
            parcel.writeStrongBinder(null);
            return;
        }

        parcel.writeStrongBinder(value.asBinder());
    }

    public static void enforceAllDataRead(final Parcel parcel)
    {
        // A positive count means less was read than was written, and the parcel is rejected.
        final int sizeCheck = parcel.dataAvail();
        if (sizeCheck > 0)
        {
            throw new BadParcelableException(
                    "Parcel data not fully consumed, unread size: " + sizeCheck);
        }
    }
}
