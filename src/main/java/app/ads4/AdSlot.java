package app.ads4;

import android.os.Parcelable;

/** One parcelable entry of an AdSlotArray. */
public interface AdSlot extends Parcelable {
}
