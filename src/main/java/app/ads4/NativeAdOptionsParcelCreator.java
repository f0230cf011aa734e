/*
 * Rebuilds a NativeAdOptionsParcel from a SafeParcel-encoded parcel. The object header gives the
 * end position, and each field header is dispatched by id into a local. Unknown ids are skipped,
 * the end position is checked, and all ten values go to the constructor.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a NativeAdOptionsParcel written by its writeToParcel (fields 1 to 10, in constructor order). */
public final class NativeAdOptionsParcelCreator implements Parcelable.Creator<NativeAdOptionsParcel> {
    @Override
    public final NativeAdOptionsParcel createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // These defaults stand for any field the parcel omits, so a writer that sends only some
        // ids still yields a parcel: 0 for ints, false for booleans and null for the video
        // options.
        int version = 0;
        boolean returnUrlsForImageAssets = false;
        int imageOrientation = 0;
        boolean requestMultipleImages = false;
        int adChoicesPlacement = 0;
        zzfl videoOptions = null;
        boolean requestCustomMuteThisAd = false;
        int mediaAspectRatio = 0;
        int customClickGestureDirection = 0;
        boolean customClickGestureEnabled = false;
        // The loop is bounded by the object's own end, not the parcel's data size, so any data
        // after this object is left for the caller.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    returnUrlsForImageAssets = SafeParcelReader.readBoolean(in, header);
                    break;
                case 3:
                    imageOrientation = SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    requestMultipleImages = SafeParcelReader.readBoolean(in, header);
                    break;
                case 5:
                    adChoicesPlacement = SafeParcelReader.readInt(in, header);
                    break;
                case 6:
                    // The nested video options are read with zzfl.CREATOR and stay null when field
                    // 6 is absent.
                    videoOptions = SafeParcelReader.createParcelable(in, header, zzfl.CREATOR);
                    break;
                case 7:
                    requestCustomMuteThisAd = SafeParcelReader.readBoolean(in, header);
                    break;
                case 8:
                    mediaAspectRatio = SafeParcelReader.readInt(in, header);
                    break;
                case 9:
                    customClickGestureDirection = SafeParcelReader.readInt(in, header);
                    break;
                case 10:
                    customClickGestureEnabled = SafeParcelReader.readBoolean(in, header);
                    break;
                // Skipping uses the length held in the header, which keeps later fields aligned.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // SafeParcelReader.ensureAtEnd fails with a parse exception when the position is not
        // exactly end.
        SafeParcelReader.ensureAtEnd(in, end);
        // Arguments must follow the constructor's order. Four are ints and three are booleans, so
        // a swap among them compiles silently and mislabels values.
        return new NativeAdOptionsParcel(version, returnUrlsForImageAssets, imageOrientation, requestMultipleImages,
                adChoicesPlacement, videoOptions, requestCustomMuteThisAd, mediaAspectRatio,
                customClickGestureDirection, customClickGestureEnabled);
    }

    @Override
    public final NativeAdOptionsParcel[] newArray(int size) {
        return new NativeAdOptionsParcel[size];
    }
}
