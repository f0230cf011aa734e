/*
 * Holds an attached-picture item, named "APIC" through NamedItem, and carries it across Parcels.
 * It is made of a MIME type, a description, a picture type and the raw picture bytes. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so the two must
 * change together.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApicFrame extends NamedItem {

    public static final Parcelable.Creator<ApicFrame> CREATOR =
            new ApicFrameCreator();

    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public ApicFrame(Parcel in) {
        super("APIC");
        mimeType = in.readString();
        description = in.readString();
        pictureType = in.readInt();
        pictureData = in.createByteArray();
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Picture bytes are compared by content, not by reference.
        ApicFrame other = (ApicFrame) obj;
        return pictureType == other.pictureType
                && Util.areEqual(mimeType, other.mimeType)
                && Util.areEqual(description, other.description)
                && Arrays.equals(pictureData, other.pictureData);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, with 0 for null strings, so equal frames get equal
        // hashes.
        int result = 17;
        result = 31 * result + pictureType;
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(pictureData);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mimeType);
        dest.writeString(description);
        dest.writeInt(pictureType);
        dest.writeByteArray(pictureData);
    }

    /**
     * Builds a frame with no description and with the picture type fixed at 3.
     */
    public ApicFrame(String mimeType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = null;
        this.pictureType = 3;
        this.pictureData = pictureData;
    }
}
