/*
 * Value type for a three-part adapter version that can be built from VersionInfo, compared,
 * hashed, printed and written to a Parcel in the safe-parcel format, with CREATOR as its reader.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.mediation.VersionInfo;

import java.util.Arrays;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdapterVersion extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<AdapterVersion> CREATOR = new IntTripleCreator();
    public final int major;
    public final int minor;
    public final int micro;

    public static AdapterVersion fromVersionInfo(VersionInfo info) {
        return new AdapterVersion(info.getMajorVersion(), info.getMinorVersion(), info.getMicroVersion());
    }

    /**
     * Two versions are equal only when major, minor and micro all match; null or any other type
     * gives false.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof AdapterVersion) {
            AdapterVersion other = (AdapterVersion) o;
            if (other.micro == this.micro && other.minor == this.minor && other.major == this.major) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three parts that equals compares, so equal versions always hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.major), Integer.valueOf(this.minor), Integer.valueOf(this.micro)});
    }

    @Override
    public final String toString() {
        // For example, major 20, minor 6 and micro 0 print as 20.6.0.
        return this.major + "." + this.minor + "." + this.micro;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Field ids 1, 2 and 3 hold major, minor and micro. finishObjectHeader takes the start
        // position returned here to complete the header around them.
        int start = ParcelHelper.SafeParcelWriter.beginObjectHeader(20293, out);
        ParcelHelper.SafeParcelWriter.writeInt(out, 1, this.major);
        ParcelHelper.SafeParcelWriter.writeInt(out, 2, this.minor);
        ParcelHelper.SafeParcelWriter.writeInt(out, 3, this.micro);
        ParcelHelper.SafeParcelWriter.finishObjectHeader(start, out);
    }

    public AdapterVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }
}
