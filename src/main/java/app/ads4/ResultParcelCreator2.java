package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ParcelableResult from a tagged parcel. Fields that are absent stay 0 or null.
 */
public final class ResultParcelCreator2 implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		String first = null, second = null;
		int end = ParcelSupport.ParcelReader.readHeaderSize(parcel);
		int number = 0;
		while(parcel.dataPosition() < end){
			int val = parcel.readInt();
			// The field id is the low 16 bits of the tag.
			switch(((char) val)){
				case 0x1:
					number = ParcelSupport.ParcelReader.readInt(val, parcel);
					break;
				case 0x2:
					first = ParcelSupport.ParcelReader.readString(val, parcel);
					break;
				case 0x3:
					second = ParcelSupport.ParcelReader.readString(val, parcel);
					break;
				// Unknown ids are skipped, so extra fields do not break reading.
				default:
					ParcelSupport.ParcelReader.skipField(val, parcel);
			}
		}
		ParcelSupport.ParcelReader.checkEnd(end, parcel);
		return new ParcelableResult(number, first, second);
	}
	@Override
	public final Object[] newArray(int size)
	{
		return new ParcelableResult[size];
	}
}
