/*
 * Wraps a Bundle as a safe-parcelable object. Iteration goes through KeyIterator, and writing to a
 * parcel stores a copy of the bundle as field 2 inside a SafeParcelWriter header.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import safeparcel.SafeParcelWriter;

import java.util.Iterator;

public final class ParcelableBundle extends AbstractSafeParcelable implements Iterable<String> {

	public final Bundle bundle;

	public static final Parcelable.Creator<ParcelableBundle> CREATOR = new ParcelableBundleCreator();

	public final void writeToParcel(Parcel parcel, int flags) {
		final int header = SafeParcelWriter.beginHeader(20293, parcel);
		// Field 2 holds a copy of the bundle
		final Bundle copy = this.copyBundle();
		SafeParcelWriter.writeBundle(parcel, 2, copy);
		SafeParcelWriter.finishHeader(header, parcel);
	}

	public ParcelableBundle(Bundle bundle) {
		this.bundle = bundle;
	}

	public String toString() {
		return this.bundle.toString();
	}

	public final Iterator iterator() {
		return (new KeyIterator(this));
	}

	public final Bundle copyBundle() {
		return new Bundle(bundle);
	}

	/**
	 * getDouble gives 0.0 when "value" is missing or is not a double, so the boxed result is never
	 * null.
	 */
	public final Double getValue() {
		return this.bundle.getDouble("value");
	}
}
