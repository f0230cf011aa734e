/*
 * Parcelable creator that rebuilds an AdSlotArray from a parcel; newArray turns negative sizes
 * into an empty array.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator
 */
public final class PayloadCreator implements Parcelable.Creator {
	
	@Override
	public Object createFromParcel(Parcel parcel) {
		return new AdSlotArray(parcel);
	}
	
	@Override
	public Object[] newArray(int size) {
		return new AdSlotArray[Math.max(size, 0)];
	}
}
