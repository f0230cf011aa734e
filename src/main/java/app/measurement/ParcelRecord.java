package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import safeparcel.SafeParcelWriter;

/**
 * A conditional user property as it crosses the service boundary: the property, the app it belongs
 * to, and the events and times that set, time out and expire it. TaskParcelCreator reads fields 2
 * to 12 in this order; writeToParcel writes them the same way.
 */
public final class ParcelRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecord> CREATOR = new TaskParcelCreator();

    public final String packageName;
    public final String origin;
    public final UserAttributeParcel userAttribute;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final UserPropertyEvent timedOutEvent;
    public final long triggerTimeout;
    public final UserPropertyEvent triggeredEvent;
    public final long timeToLive;
    public final UserPropertyEvent expiredEvent;

    public ParcelRecord(String packageName, String origin, UserAttributeParcel userAttribute,
            long creationTimestamp, boolean active, String triggerEventName, UserPropertyEvent timedOutEvent,
            long triggerTimeout, UserPropertyEvent triggeredEvent, long timeToLive, UserPropertyEvent expiredEvent) {
        this.packageName = packageName;
        this.origin = origin;
        this.userAttribute = userAttribute;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    /** A copy of other, field by field (the service hands its tasks a copy of the record it was sent). */
    public ParcelRecord(ParcelRecord other) {
        this(other.packageName, other.origin, other.userAttribute, other.creationTimestamp, other.active,
                other.triggerEventName, other.timedOutEvent, other.triggerTimeout, other.triggeredEvent,
                other.timeToLive, other.expiredEvent);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeString(parcel, 2, packageName);
        SafeParcelWriter.writeString(parcel, 3, origin);
        SafeParcelWriter.writeParcelable(parcel, 4, userAttribute, flags);
        SafeParcelWriter.writeLong(parcel, 5, creationTimestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, active);
        SafeParcelWriter.writeString(parcel, 7, triggerEventName);
        SafeParcelWriter.writeParcelable(parcel, 8, timedOutEvent, flags);
        SafeParcelWriter.writeLong(parcel, 9, triggerTimeout);
        SafeParcelWriter.writeParcelable(parcel, 10, triggeredEvent, flags);
        SafeParcelWriter.writeLong(parcel, 11, timeToLive);
        SafeParcelWriter.writeParcelable(parcel, 12, expiredEvent, flags);
        SafeParcelWriter.finishObjectHeader(header, parcel);
    }
}
