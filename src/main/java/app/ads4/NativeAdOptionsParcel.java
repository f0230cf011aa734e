/*
 * Carries native-ad request options through a Parcel and turns them into a NativeAdOptions.
 * writeToParcel writes all ten fields under ids 1 to 10 inside one object header, and CREATOR is
 * the Parcelable factory for reading them back. toNativeAdOptions uses the version number to
 * choose which fields reach the builder. The deprecated constructor always stamps version 4 when
 * converting the older formats options.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class NativeAdOptionsParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<NativeAdOptionsParcel> CREATOR = new NativeAdOptionsParcelCreator();
    public final int adChoicesPlacement;
    public final int customClickGestureDirection;
    public final boolean customClickGestureEnabled;
    /**
     * Written to the parcel, but toNativeAdOptions never passes it to the builder.
     */
    public final int imageOrientation;
    public final int mediaAspectRatio;
    /**
     * When this is null, toNativeAdOptions skips setVideoOptions.
     */
    @Nullable
    public final zzfl videoOptions;
    /**
     * Selects the fields that toNativeAdOptions applies: values 2, 3 and 4 each have their own
     * path, and any other value keeps only the two image flags.
     */
    public final int version;
    public final boolean returnUrlsForImageAssets;
    public final boolean requestMultipleImages;
    public final boolean requestCustomMuteThisAd;

    /**
     * The argument order differs from the field order, and the direction comes before the enabled
     * flag.
     */
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages, int adChoicesPlacement, zzfl videoOptions, boolean requestCustomMuteThisAd, int mediaAspectRatio, int customClickGestureDirection, boolean customClickGestureEnabled) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.requestCustomMuteThisAd = requestCustomMuteThisAd;
        this.mediaAspectRatio = mediaAspectRatio;
        this.customClickGestureEnabled = customClickGestureEnabled;
        this.customClickGestureDirection = customClickGestureDirection;
    }

    @NonNull
    public static NativeAdOptions toNativeAdOptions(@Nullable NativeAdOptionsParcel nativeAdOptionsParcel) {
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        // A null parcel yields the builder's default options.
        if (nativeAdOptionsParcel == null) {
            return builder.build();
        }
        int version = nativeAdOptionsParcel.version;
        // Version 4 applies custom mute, aspect ratio and click gesture, then video options, then
        // placement and both image flags. Version 3 skips the first group, and version 2 skips
        // both groups. Version 1 or 5, for example, returns after only the two image flags,
        // without AdChoices placement.
        if (version != 2) {
            if (version != 3) {
                if (version != 4) {
                    builder.setReturnUrlsForImageAssets(nativeAdOptionsParcel.returnUrlsForImageAssets);
                    builder.setRequestMultipleImages(nativeAdOptionsParcel.requestMultipleImages);
                    return builder.build();
                }
                builder.setRequestCustomMuteThisAd(nativeAdOptionsParcel.requestCustomMuteThisAd);
                builder.setMediaAspectRatio(nativeAdOptionsParcel.mediaAspectRatio);
                builder.enableCustomClickGestureDirection(nativeAdOptionsParcel.customClickGestureDirection, nativeAdOptionsParcel.customClickGestureEnabled);
            }
            zzfl videoOptions = nativeAdOptionsParcel.videoOptions;
            if (videoOptions != null) {
                // The stored zzfl is wrapped into a public VideoOptions here.
                builder.setVideoOptions(new VideoOptions(videoOptions));
            }
        }
        builder.setAdChoicesPlacement(nativeAdOptionsParcel.adChoicesPlacement);
        builder.setReturnUrlsForImageAssets(nativeAdOptionsParcel.returnUrlsForImageAssets);
        builder.setRequestMultipleImages(nativeAdOptionsParcel.requestMultipleImages);
        return builder.build();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns a value that finishObjectHeader takes to close the same
        // object, and the field ids below must stay in step with the reader behind CREATOR.
        int exception = ParcelHelper.SafeParcelWriter.beginObjectHeader(20293, parcel);
        ParcelHelper.SafeParcelWriter.writeInt(parcel, 1, this.version);
        ParcelHelper.SafeParcelWriter.writeBoolean(parcel, 2, this.returnUrlsForImageAssets);
        ParcelHelper.SafeParcelWriter.writeInt(parcel, 3, this.imageOrientation);
        ParcelHelper.SafeParcelWriter.writeBoolean(parcel, 4, this.requestMultipleImages);
        ParcelHelper.SafeParcelWriter.writeInt(parcel, 5, this.adChoicesPlacement);
        ParcelHelper.SafeParcelWriter.writeParcelable(parcel, 6, this.videoOptions, flags);
        ParcelHelper.SafeParcelWriter.writeBoolean(parcel, 7, this.requestCustomMuteThisAd);
        ParcelHelper.SafeParcelWriter.writeInt(parcel, 8, this.mediaAspectRatio);
        ParcelHelper.SafeParcelWriter.writeInt(parcel, 9, this.customClickGestureDirection);
        ParcelHelper.SafeParcelWriter.writeBoolean(parcel, 10, this.customClickGestureEnabled);
        ParcelHelper.SafeParcelWriter.finishObjectHeader(exception, parcel);
    }

    @Deprecated
    public NativeAdOptionsParcel(@NonNull com.google.android.gms.ads.formats.NativeAdOptions nativeAdOptions) {
        // The click-gesture direction and enabled flag are fixed to 0 and false, and video options
        // are wrapped in zzfl only when present, otherwise null.
        this(4, nativeAdOptions.shouldReturnUrlsForImageAssets(), nativeAdOptions.getImageOrientation(), nativeAdOptions.shouldRequestMultipleImages(), nativeAdOptions.getAdChoicesPlacement(), nativeAdOptions.getVideoOptions() != null ? new zzfl(nativeAdOptions.getVideoOptions()) : null, nativeAdOptions.zza(), nativeAdOptions.getMediaAspectRatio(), 0, false);
    }
}
