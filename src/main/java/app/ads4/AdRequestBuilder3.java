/*
 * Mutable builder that collects the settings for an ad request, such as ad unit, size, request,
 * listeners, option objects and keywords. Callers assign the public fields directly and then call
 * build, which hands the whole builder to a new AdRequestParams.
 */
package app.ads4;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzcb;
import com.google.android.gms.ads.internal.client.zzcf;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

import java.util.ArrayList;

public final class AdRequestBuilder3 {
    public AdManagerAdViewOptions adManagerOptions;
    public String adUnitId;
    public zzq adSize;
    public NativeAdOptionsParcel adLoader;
    public zzl adRequest;
    public zzcf nativeOptions;
    public boolean hasAdManagerOptions;
    public boolean hasNativeOptions;
    public boolean hasPublisherOptions;
    @Nullable
    public AppEventDispatcher appEventListener;
    @Nullable
    public zzcb templateListener;
    public ArrayList keywords;
    public ArrayList nativeListeners;
    public PublisherAdViewOptions publisherOptions;
    public zzfl videoOptions;
    public int requestFlags;
    public zzw adListener;
    public ContentUrlProvider mediationOptions;
    /**
     * The holder is final, so one instance lasts for the builder's lifetime even as other fields
     * change.
     */
    public final IntHolder2 contentMap;

    /**
     * A new builder has requestFlags 1, an empty contentMap and both option flags false. Every
     * other reference field stays null until assigned.
     */
    public AdRequestBuilder3() {
        this.requestFlags = 1;
        this.contentMap = new IntHolder2();
        this.hasPublisherOptions = false;
        this.hasNativeOptions = false;
    }

    /**
     * The ad unit, size and request must be set first. Preconditions.checkNotNull throws
     * NullPointerException with the matching message if any of the three is missing. The other
     * fields may still be null when AdRequestParams receives the builder.
     */
    public final AdRequestParams build() {
        Preconditions.checkNotNull(this.adUnitId, "ad unit must not be null");
        Preconditions.checkNotNull(this.adSize, "ad size must not be null");
        Preconditions.checkNotNull(this.adRequest, "ad request must not be null");
        return new AdRequestParams(this);
    }
}
