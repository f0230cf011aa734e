/*
 * Holds the raw bytes of one ICY stream metadata block with an optional title and URL. It can be
 * sent through a Parcel and can copy its title into media details. Equality and hashing use only
 * the raw bytes.
 */
package app.icy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import format.Format;
import metadata.MetadataEntries;
import player.MediaDetails;

public final class IcyMetadata implements MetadataEntries.Entry {
    public static final Parcelable.Creator<IcyMetadata> CREATOR = new Parcelable.Creator<IcyMetadata>() {
        @Override
        public final IcyMetadata createFromParcel(Parcel parcel) {
            return new IcyMetadata(parcel);
        }

        @Override
        public final IcyMetadata[] newArray(int size) {
            return new IcyMetadata[size];
        }
    };
    public final byte[] rawMetadata;
    @Nullable
    public final String title;
    @Nullable
    public final String url;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * No format or wrapped bytes are exposed for this entry; both return null.
     */
    @Override
    public final Format getFormat() {
        return null;
    }

    @Override
    public final byte[] getWrappedBytes() {
        return null;
    }

    public IcyMetadata(byte[] bArr, @Nullable String str, @Nullable String str2) {
        this.rawMetadata = bArr;
        this.title = str;
        this.url = str2;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Title and URL are not compared, so two entries with the same bytes are equal even if
        // their text differs.
        if (obj == null || IcyMetadata.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.rawMetadata, ((IcyMetadata) obj).rawMetadata);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since it also uses only the raw bytes.
        return Arrays.hashCode(this.rawMetadata);
    }

    @Override
    public final void populateMediaMetadata(MediaDetails.Builder builder) {
        String str = this.title;
        // A null title leaves any title already in the builder unchanged.
        if (str != null) {
            builder.title = str;
        }
    }

    @Override
    public final String toString() {
        // Example: title "Song", url null and 12 bytes give ICY: title="Song", url="null",
        // rawMetadata.length="12".
        return String.format("ICY: title=\"%s\", url=\"%s\", rawMetadata.length=\"%s\"", new Object[]{this.title, this.url, Integer.valueOf(this.rawMetadata.length)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order here (bytes, title, url) must match the order the parcel constructor reads.
        parcel.writeByteArray(this.rawMetadata);
        parcel.writeString(this.title);
        parcel.writeString(this.url);
    }

    public IcyMetadata(Parcel parcel) {
        byte[] createByteArray = parcel.createByteArray();
        // Throws NullPointerException if the parcel held a null array, so rawMetadata is never
        // null after this constructor.
        createByteArray.getClass();
        this.rawMetadata = createByteArray;
        this.title = parcel.readString();
        this.url = parcel.readString();
    }
}
