/*
 * Parcelable user attribute made of a name, origin, timestamp, version and a value held in a Long,
 * Double or String slot. Parcel writing is delegated to EventDataCreator, which also serves as
 * CREATOR. The full constructor takes each slot as given, while the typed constructor sorts one
 * Object into its slot. getValue returns the first filled slot.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.connection2.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UserAttributeParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new EventDataCreator();
    public final int version;

    public final String name;

    public final long timestamp;

    @Nullable
    public final Long longValue;

    public final String origin;

    @Nullable
    public final Double doubleValue;

    @Nullable
    public final String stringValue;

    /**
     * Every slot is taken as given, and nothing checks that only one value is set. For version 1
     * the double slot comes from floatValue (1.5f becomes 1.5) and doubleValue is ignored; any
     * other version does the reverse.
     */
    public UserAttributeParcel(int version, String name, long timestamp, @Nullable Long longValue, Float floatValue, @Nullable String stringValue, String origin, @Nullable Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Version 1 carries the number as a float
        if (version == 1) {
            if (floatValue != null) {
                this.doubleValue = Double.valueOf(floatValue.doubleValue());
            } else {
                this.doubleValue = null;
            }
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Passes timestamp, payload, label and origin to the typed constructor, so the payload must be
     * one of its accepted types.
     */
    public UserAttributeParcel(EventParams3 raw) {
        this(raw.timestamp, raw.payload, raw.label, raw.origin);
    }

    /**
     * Always produces version 2. Only null, Long, String and Double values are accepted; an
     * Integer 5 or a Float 1.5f throws IllegalArgumentException, and an empty name fails the
     * Preconditions check first.
     */
    public UserAttributeParcel(long timestamp, @Nullable Object value, String name, String origin) {
        Preconditions.checkNotEmpty(name);
        this.version = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.stringValue = null;
            this.longValue = null;
            this.doubleValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.stringValue = null;
            this.doubleValue = null;
        } else if (value instanceof String) {
            this.stringValue = (String) value;
            this.longValue = null;
            this.doubleValue = null;
        } else if (value instanceof Double) {
            this.doubleValue = (Double) value;
            this.longValue = null;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    // Object from the above stored data
    @Nullable
    public final Object getValue() {
        // Checks long, then double, then string, so when the full constructor filled several
        // slots, the long wins.
        if (this.longValue != null)
            return this.longValue;
        if (this.doubleValue != null)
            return this.doubleValue;
        if (this.stringValue != null)
            return this.stringValue;
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        EventDataCreator.writeToParcel(this, parcel);
    }
}
