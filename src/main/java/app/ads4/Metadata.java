/*
 * An immutable, parcelable list of metadata entries with an optional presentation time in
 * microseconds. appendEntries returns a new instance instead of changing this one. writeToParcel
 * writes the entry count, then each entry, then the time, and the Parcel constructor reads them
 * back in that same order.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.logging.LogHelper;
import app.query.QueryOperators;

import java.util.Arrays;
import java.util.List;

public final class Metadata implements Parcelable {
    public static final Parcelable.Creator<Metadata> CREATOR = new MessageParcelCreator();
    public final ParcelableCallback[] entries;
    public final long presentationTimeUs;

    /**
     * This layout must stay in step with writeToParcel: count, then the entries, then the time.
     * Changing only one side breaks the round trip.
     */
    public Metadata(Parcel parcel) {
        this.entries = new ParcelableCallback[parcel.readInt()];
        int i = 0;
        while (true) {
            Object[] objArr = this.entries;
            if (i >= objArr.length) {
                this.presentationTimeUs = parcel.readLong();
                return;
            } else {
                // Entries are read with ParcelableCallback's class loader so that their concrete
                // classes can be resolved.
                objArr[i] = (ParcelableCallback) parcel.readParcelable(ParcelableCallback.class.getClassLoader());
                i++;
            }
        }
    }

    public Metadata(long j, ParcelableCallback... parcelableCallbackArr) {
        this.presentationTimeUs = j;
        this.entries = parcelableCallbackArr;
    }

    /**
     * Returns this for an empty argument. Otherwise it copies the old entries and then the new
     * ones into a fresh array, so 2 existing plus 3 new gives 5 entries with the same time.
     */
    public final Metadata appendEntries(ParcelableCallback... parcelableCallbackArr) {
        if (parcelableCallbackArr.length == 0) {
            return this;
        }
        long j = this.presentationTimeUs;
        ParcelableCallback[] parcelableCallbackArr2 = this.entries;
        int i = Util.SDK_INT;
        int length = parcelableCallbackArr2.length;
        int length2 = parcelableCallbackArr.length;
        Object[] copyOf = Arrays.copyOf(parcelableCallbackArr2, length + length2);
        System.arraycopy(parcelableCallbackArr, 0, copyOf, length, length2);
        return new Metadata(j, (ParcelableCallback[]) copyOf);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Metadata.class == obj.getClass()) {
            Metadata metadata = (Metadata) obj;
            if (Arrays.equals(this.entries, metadata.entries) && this.presentationTimeUs == metadata.presentationTimeUs) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The 64-bit time is folded into an int by XORing its high and low halves, as
        // Long.hashCode does.
        return (Arrays.hashCode(this.entries) * 31) + ((int) (this.presentationTimeUs ^ (this.presentationTimeUs >>> 32)));
    }

    @Override // java.lang.Object
    public final String toString() {
        String concat;
        String arrays = Arrays.toString(this.entries);
        long j = this.presentationTimeUs;
        // This is the value the List constructor stores when no time is given, so the time is left
        // out of the text.
        if (j == -9223372036854775807L) {
            concat = "";
        } else {
            concat = LogHelper.formatLong(", presentationTimeUs=", j);
        }
        return QueryOperators.concat3("entries=", arrays, concat);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.entries.length);
        for (ParcelableCallback parcelableCallback : this.entries) {
            parcel.writeParcelable(parcelableCallback, 0);
        }
        parcel.writeLong(this.presentationTimeUs);
    }

    /**
     * Builds an instance with no presentation time, using the sentinel value that toString hides.
     */
    public Metadata(List<? extends ParcelableCallback> list) {
        this(-9223372036854775807L, (ParcelableCallback[]) list.toArray(new ParcelableCallback[0]));
    }
}
