/*
 * Rebuilds a ParcelableResult from a safe-parcel: the header gives the end position, and tagged
 * fields are read until that point. Field 1 is an int, fields 2 and 3 are strings, and unknown ids
 * are skipped.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ResultParcelCreator2 implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		// Fields missing from the parcel keep 0 and null.
		String first = null, second = null;
		int end = ParcelReader.readHeader(parcel);
		int number = 0;
		while(parcel.dataPosition() < end){
			int val = parcel.readInt();
			// The char cast keeps the low 16 bits, which hold the field id. For example,
			// 0x00080002 gives id 2.
			switch(((char) val)){
				case 0x1:
					number = ParcelReader.readInt(val, parcel);
					break;
				case 0x2:
					first = ParcelReader.readString(val, parcel);
					break;
				case 0x3:
					second = ParcelReader.readString(val, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(val, parcel);
			}
		}
		ParcelReader.finishHeader(end, parcel);
		return new ParcelableResult(number, first, second);
	}
	@Override
	public final Object[] newArray(int size)
	{
		return new ParcelableResult[size];
	}
}
