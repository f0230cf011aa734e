/*
 * Holds a video's colour standard, range and transfer plus optional HDR static info bytes, and
 * moves them between processes as a Parcelable or rebuilds them from a Bundle. The Parcel form
 * writes the three ints in order, then a 1 or 0 presence flag, then the bytes only when they are
 * present. The Parcel constructor reads in that same order, so writeToParcel and the constructor
 * must change together.
 */
package app.ads4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** The colour space, range and transfer of a video, and its HDR static info (null if none). */
public final class VideoColorInfo implements Parcelable {
    public static final Parcelable.Creator<VideoColorInfo> CREATOR = new Parcelable.Creator<VideoColorInfo>() {
        @Override
        public VideoColorInfo createFromParcel(Parcel in) {
            return new VideoColorInfo(in);
        }

        @Override
        public VideoColorInfo[] newArray(int size) {
            return new VideoColorInfo[size];
        }
    };

    public final int colorStandard;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    public VideoColorInfo(int colorStandard, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorStandard = colorStandard;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    /** Reads the four values from a Bundle (keys "0" to "3"); a missing int is -1 (unset). */
    public static VideoColorInfo fromBundle(Bundle bundle) {
        return new VideoColorInfo(bundle.getInt("0", -1), bundle.getInt("1", -1), bundle.getInt("2", -1),
                bundle.getByteArray("3"));
    }

    public VideoColorInfo(Parcel in) {
        this.colorStandard = in.readInt();
        this.colorRange = in.readInt();
        this.colorTransfer = in.readInt();
        // A flag of 0 means no array follows, so the field stays null rather than becoming an
        // empty array.
        this.hdrStaticInfo = in.readInt() != 0 ? in.createByteArray() : null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VideoColorInfo other = (VideoColorInfo) obj;
        // Arrays.equals compares the HDR bytes by content and treats two null arrays as equal.
        return colorStandard == other.colorStandard && colorRange == other.colorRange
                && colorTransfer == other.colorTransfer && Arrays.equals(hdrStaticInfo, other.hdrStaticInfo);
    }

    @Override
    public int hashCode() {
        // This uses the same four fields as equals, so equal objects hash alike. With all ints 0
        // and null HDR info (Arrays.hashCode gives 0), the result is 527*31*31*31 = 15,699,857.
        return ((((527 + colorStandard) * 31 + colorRange) * 31) + colorTransfer) * 31 + Arrays.hashCode(hdrStaticInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(colorStandard);
        dest.writeInt(colorRange);
        dest.writeInt(colorTransfer);
        dest.writeInt(hdrStaticInfo != null ? 1 : 0);
        if (hdrStaticInfo != null) {
            dest.writeByteArray(hdrStaticInfo);
        }
    }
}
