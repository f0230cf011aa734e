/*
 * Parcelable holder for a fixed AdSlot array, with equality and hash taken from the array contents
 * in order. writeToParcel stores the count and then each slot, and the Parcel constructor reads
 * them back in that same order.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public final class AdSlotArray implements Parcelable {
  public static final Creator<AdSlotArray> CREATOR = new PayloadCreator();
  public final AdSlot[] slots;

  /**
   * The array is sized from the list first, so toArray fills it in place and keeps the list's
   * order.
   */
  public AdSlotArray(ArrayList<AdSlot> items) {
    this.slots = new AdSlot[items.size()];
    items.toArray(slots);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || AdSlotArray.class != obj.getClass()) {
      return false;
    }
    AdSlotArray that = (AdSlotArray) obj;
    return Arrays.equals(this.slots, that.slots);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(slots);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(slots.length);
    for (AdSlot slot : slots) {
      parcel.writeParcelable(slot, 0);
    }
  }

  public AdSlotArray(Parcel in) {
    // The count written first sets the array size, so the reads here must stay in the order
    // writeToParcel used.
    slots = new AdSlot[in.readInt()];
    for (int i = 0; i < slots.length; i++) {
      slots[i] = (AdSlot) in.readParcelable(AdSlot.class.getClassLoader());
    }
  }
}
