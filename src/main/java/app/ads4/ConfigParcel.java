/*
 * Serializes a fixed set of configuration values (two strings, four flags and two lists) to and
 * from an Android Parcel as numbered fields. writeToParcel writes each value under an id from 2 to
 * 9 inside an object header, and CREATOR reads the fields back by id and passes them to the
 * constructor.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ConfigParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<ConfigParcel> CREATOR = new Parcelable.Creator<ConfigParcel>() {
        @Override
        public ConfigParcel createFromParcel(Parcel parcel) {
            // The returned end position bounds the loop below, so reading stops at the end of this
            // object's data.
            int end = ParcelHelper.ParcelReader.validateObjectHeader(parcel);
            String token = null;
            String label = null;
            boolean enabled = false;
            boolean verbose = false;
            List tags = null;
            boolean optional = false;
            boolean persistent = false;
            List extras = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Casting to char keeps the low 16 bits of the header as the field id; fields may
                // arrive in any order, and a repeated id overwrites the earlier value.
                switch ((char) header) {
                    case 2: token = ParcelHelper.ParcelReader.readString(header, parcel); break;
                    case 3: label = ParcelHelper.ParcelReader.readString(header, parcel); break;
                    case 4: enabled = ParcelHelper.ParcelReader.readBoolean(header, parcel); break;
                    case 5: verbose = ParcelHelper.ParcelReader.readBoolean(header, parcel); break;
                    case 6: tags = ParcelHelper.ParcelReader.readList(header, parcel); break;
                    case 7: optional = ParcelHelper.ParcelReader.readBoolean(header, parcel); break;
                    case 8: persistent = ParcelHelper.ParcelReader.readBoolean(header, parcel); break;
                    case 9: extras = ParcelHelper.ParcelReader.readList(header, parcel); break;
                    // Ids other than 2 to 9 are skipped rather than rejected, so the loop moves
                    // past them and keeps reading.
                    default: ParcelHelper.ParcelReader.skipUnknownField(header, parcel); break;
                }
            }
            ParcelHelper.ParcelReader.ensureAtEnd(end, parcel);
            // Fields missing from the parcel keep their defaults: null strings and tags, false
            // flags, and extras null, which the constructor turns into an empty list.
            return new ConfigParcel(token, label, enabled, verbose, tags, optional, persistent, extras);
        }

        @Override
        public ConfigParcel[] newArray(int size) {
            return new ConfigParcel[size];
        }
    };

    public final String token;
    public final String label;
    public final boolean enabled;
    public final boolean verbose;
    public final boolean persistent;
    public final boolean optional;
    public final List tags;
    public final List extras;

    /** Instantiates a new ConfigParcel; a null {@code extras} becomes an empty list. */
    public ConfigParcel(
            String token,
            String label,
            boolean enabled,
            boolean verbose,
            List tags,
            boolean optional,
            boolean persistent,
            List extras) {
        this.token = token;
        this.label = label;
        this.enabled = enabled;
        this.verbose = verbose;
        this.tags = tags;
        this.optional = optional;
        this.persistent = persistent;
        this.extras = extras == null ? new ArrayList() : extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart =
                ParcelHelper.SafeParcelWriter.beginObjectHeader(20293, dest);

        // Each id here must match its case in createFromParcel; changing one side alone would put
        // the value into the wrong field on read.
        ParcelHelper.SafeParcelWriter.writeString(dest, 2, token);
        ParcelHelper.SafeParcelWriter.writeString(dest, 3, label);
        ParcelHelper.SafeParcelWriter.writeBoolean(dest, 4, enabled);
        ParcelHelper.SafeParcelWriter.writeBoolean(dest, 5, verbose);
        ParcelHelper.SafeParcelWriter.writeList(dest, 6, tags);
        ParcelHelper.SafeParcelWriter.writeBoolean(dest, 7, optional);
        ParcelHelper.SafeParcelWriter.writeBoolean(dest, 8, persistent);
        ParcelHelper.SafeParcelWriter.writeList(dest, 9, extras);
        // Closes the header opened with headerStart and must come after every field write.
        ParcelHelper.SafeParcelWriter.finishObjectHeader(headerStart, dest);
    }
}
