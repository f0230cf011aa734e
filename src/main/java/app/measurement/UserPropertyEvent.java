/*
 * Parcelable record of an event's name, origin, parameter bundle and creation time. One
 * constructor copies name, origin and params from another instance while taking a new creation
 * time. writeToParcel and CREATOR delegate serialization to UserPropertyEventCreator.
 */
package app.measurement;

import app.connection2.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UserPropertyEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserPropertyEvent> CREATOR = new UserPropertyEventCreator();
    public final String name;
    public final String origin;
    public final ParcelableBundle params;
    public final long creationTime;

    /**
     * The source must be non-null; its params reference is assigned directly, so both instances
     * share the same ParcelableBundle.
     */
    public UserPropertyEvent(UserPropertyEvent eventCreator2, long creationTime) {
        Preconditions.checkNotNullReference(eventCreator2);
        this.name = eventCreator2.name;
        this.params = eventCreator2.params;
        this.origin = eventCreator2.origin;
        this.creationTime = creationTime;
    }

    @Override
    public final String toString() {
        String str = this.origin;
        String str2 = this.name;
        String valueOf = String.valueOf(this.params);
        // Joins the labels and fields in order; creationTime is not part of the text.
        return util.Strings.concat("origin=", str, ",name=", str2, ",params=", valueOf);
    }

    public UserPropertyEvent(String str, ParcelableBundle parcelableBundle, String str2, long j) {
        this.name = str;
        this.params = parcelableBundle;
        this.origin = str2;
        this.creationTime = j;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        UserPropertyEventCreator.write(this, parcel, i);
    }
}
