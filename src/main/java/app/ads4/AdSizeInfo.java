/*
 * Parcelable description of an ad format and size, with two constructors. One takes a context, a
 * format and a strategy string. The other takes the plain ints and message exactly as
 * writeToParcel stores them. Only the int and string fields are written, and the int constructor
 * derives adType and sizeValue again from typeOrdinal and sizeIndex.
 */
package app.ads4;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdSizeInfo extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

  public static final Parcelable.Creator<AdSizeInfo> CREATOR = new AdSizeCreator();

  public final int typeOrdinal;

  public final int width;

  public final int height;

  public final int padding;

  public final AdFormatType adType;

  public final String message;

  public final int sizeIndex;

  public final int sizeValue;

  public final int flags;

  @Nullable
  public final Context context;

  public AdSizeInfo(
      @Nullable Context context,
      AdFormatType adType,
      int width,
      int height,
      int padding,
      String message,
      String strategy,
      String trigger) {
    AdFormatType.values();
    this.context = context;
    typeOrdinal = adType.ordinal();
    this.adType = adType;
    this.width = width;
    this.height = height;
    this.padding = padding;
    this.message = message;
    // Maps the strategy to an index and a value one above it. "oldest" gives 0 and 1, and "lfu"
    // gives 2 and 3. Anything else, including "lru" and null, gives 1 and 2.
    if ("oldest".equals(strategy)) {
      sizeValue = 1;
      sizeIndex = 0;
    } else if (!"lru".equals(strategy) && "lfu".equals(strategy)) {
      sizeValue = 3;
      sizeIndex = 2;
    } else {
      sizeValue = 2;
      sizeIndex = 1;
    }
    "onAdClosed".equals(trigger);
    // flags is 0 here whatever the trigger is, and 0 is the only value the int constructor's
    // lookup accepts.
    flags = 0;
  }

  public AdSizeInfo(
      int typeOrdinal,
      int width,
      int height,
      int padding,
      int sizeIndex,
      int flags,
      String message) {
    AdFormatType[] values = AdFormatType.values();
    int[] flagValues = new int[] {
      1
    };
    this.context = null;
    this.typeOrdinal = typeOrdinal;
    // typeOrdinal must be a valid AdFormatType ordinal, or this lookup throws
    // ArrayIndexOutOfBoundsException.
    this.adType = values[typeOrdinal];
    this.width = width;
    this.height = height;
    this.padding = padding;
    this.message = message;
    this.sizeIndex = sizeIndex;
    // sizeIndex must be 0, 1 or 2. The value is always the index plus one, matching the other
    // constructor, so index 1 yields 2.
    this.sizeValue = new int[] {
      1, 2, 3
    }[sizeIndex];
    this.flags = flags;
    // The one-entry table accepts only flags 0, and any other value throws
    // ArrayIndexOutOfBoundsException.
    int flagValue = flagValues[flags];
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Field ids 1 to 7 follow the int constructor's parameters. context, adType and sizeValue are
    // not written.
    int n = ParcelHelper.SafeParcelWriter.beginObjectHeader(20293, parcel);
    ParcelHelper.SafeParcelWriter.writeInt(parcel, 1, this.typeOrdinal);
    ParcelHelper.SafeParcelWriter.writeInt(parcel, 2, this.width);
    ParcelHelper.SafeParcelWriter.writeInt(parcel, 3, this.height);
    ParcelHelper.SafeParcelWriter.writeInt(parcel, 4, this.padding);
    ParcelHelper.SafeParcelWriter.writeString(parcel, 5, this.message);
    ParcelHelper.SafeParcelWriter.writeInt(parcel, 6, this.sizeIndex);
    ParcelHelper.SafeParcelWriter.writeInt(parcel, 7, this.flags);
    ParcelHelper.SafeParcelWriter.finishObjectHeader(n, parcel);
  }
}
