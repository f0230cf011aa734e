/*
 * Parcelable value object carrying a flag's id, sequence, enabled state, name, value, scope,
 * extras and package name, written in the safe-parcel format with numbered fields; CREATOR handles
 * the reverse direction.
 */
package app.measurement3;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.ads4.ParcelHelper;

public final class FlagParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<FlagParcel> CREATOR = new NSParcelCreator();
   public final long id;
   public final long sequence;
   public final boolean enabled;
   @Nullable
   public final String name;
   @Nullable
   public final String value;
   @Nullable
   public final String scope;
   @Nullable
   public final Bundle extras;
   @Nullable
   public final String packageName;

   /**
    * Stores every value as given; no field is checked or defaulted, and the nullable ones may be
    * null.
    */
   public FlagParcel(long id, long sequence, boolean enabled, @Nullable String name, @Nullable String value,
         @Nullable String scope, @Nullable Bundle extras, @Nullable String packageName) {
      this.id = id;
      this.sequence = sequence;
      this.enabled = enabled;
      this.name = name;
      this.value = value;
      this.scope = scope;
      this.extras = extras;
      this.packageName = packageName;
   }

   @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Each field is written under a fixed id from 1 to 8, and all writes must stay between
      // beginObjectHeader and finishObjectHeader, which takes the value that the first call
      // returned. Changing an id or dropping a field changes what a reader of this parcel sees.
      int header = ParcelHelper.SafeParcelWriter.beginObjectHeader(20293, dest);
      ParcelHelper.SafeParcelWriter.writeLong(dest, 1, this.id);
      ParcelHelper.SafeParcelWriter.writeLong(dest, 2, this.sequence);
      ParcelHelper.SafeParcelWriter.writeBoolean(dest, 3, this.enabled);
      ParcelHelper.SafeParcelWriter.writeString(dest, 4, this.name);
      ParcelHelper.SafeParcelWriter.writeString(dest, 5, this.value);
      ParcelHelper.SafeParcelWriter.writeString(dest, 6, this.scope);
      ParcelHelper.SafeParcelWriter.writeBundle(dest, 7, this.extras);
      ParcelHelper.SafeParcelWriter.writeString(dest, 8, this.packageName);
      ParcelHelper.SafeParcelWriter.finishObjectHeader(header, dest);
   }
}
