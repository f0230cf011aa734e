/*
 * Holds an optional file descriptor plus three flags and a size, and writes them into a Parcel as
 * numbered fields 2 to 6. The descriptor is the only field that changes after construction.
 * detachStream hands it out once and then clears it, so a later hasDescriptor returns false and a
 * later write puts null in field 2.
 */
package app.ads4;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import javax.annotation.concurrent.GuardedBy;

public final class ParcelableFileDescriptorHolder extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

  public static final Parcelable.Creator<ParcelableFileDescriptorHolder> CREATOR = new ConfigParcelCreator();

  @GuardedBy("this")
  public final boolean hasData;
  @GuardedBy("this")
  public final boolean isCompressed;
  @GuardedBy("this")
  public final long dataSize;
  @GuardedBy("this")
  public final boolean isPipe;
  @Nullable @GuardedBy("this")
  public ParcelFileDescriptor fileDescriptor;

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The returned token must be passed to finishObjectHeader at the end, so the header spans
    // every field written in between.
    int token = ParcelHelper.SafeParcelWriter.beginObjectHeader(20293, dest);

    ParcelFileDescriptor descriptor;
    // Each field is read under the lock in its own block, so no lock is held while the parcel is
    // being written.
    synchronized(this) {
      descriptor = this.fileDescriptor;
    }

    ParcelHelper.SafeParcelWriter.writeParcelable(dest, 2, descriptor, flags);
    boolean hasData;
    synchronized(this) {
      hasData = this.hasData;
    }

    ParcelHelper.SafeParcelWriter.writeBoolean(dest, 3, hasData);
    boolean isCompressed;
    synchronized(this) {
      isCompressed = this.isCompressed;
    }

    ParcelHelper.SafeParcelWriter.writeBoolean(dest, 4, isCompressed);
    long dataSize;
    synchronized(this) {
      dataSize = this.dataSize;
    }

    ParcelHelper.SafeParcelWriter.writeLong(dest, 5, dataSize);
    boolean isPipe;
    synchronized(this) {
      isPipe = this.isPipe;
    }

    ParcelHelper.SafeParcelWriter.writeBoolean(dest, 6, isPipe);
    ParcelHelper.SafeParcelWriter.finishObjectHeader(token, dest);
  }

  public ParcelableFileDescriptorHolder(@Nullable ParcelFileDescriptor fileDescriptor, boolean hasData, boolean isCompressed, long dataSize, boolean isPipe) {
    this.fileDescriptor = fileDescriptor;
    this.hasData = hasData;
    this.isCompressed = isCompressed;
    this.dataSize = dataSize;
    this.isPipe = isPipe;
  }

  public ParcelableFileDescriptorHolder() {
    this(null, false, false, 0L, false);
  }

  @Nullable
  public final synchronized ParcelFileDescriptor.AutoCloseInputStream detachStream() {
    if (this.fileDescriptor == null) {
      return null;
    } else {
      ParcelFileDescriptor.AutoCloseInputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(this.fileDescriptor);

      this.fileDescriptor = null;
      return stream;
    }
  }

  public final synchronized boolean hasDescriptor() {
    return this.fileDescriptor != null;
  }
}
