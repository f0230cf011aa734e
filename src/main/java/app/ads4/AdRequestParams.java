/*
 * Holds one ad request in public final fields, filled once from an AdRequestBuilder3. Most builder
 * values are copied directly. The constructor also rebuilds the zzl request with one flag merged
 * in, falls back to the loader's video options, and supplies default native options when custom
 * formats are present. getAdViewOptions chooses between the two view-option types. hasValidAdUnit
 * checks the ad unit id against a pattern that it reads from a flag each time it is called.
 */
package app.ads4;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzcb;
import com.google.android.gms.ads.internal.client.zzcf;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.ads.internal.util.zzs;

import java.util.ArrayList;

public final class AdRequestParams {
  public final int requestType;
  public final zzq adSize;

  /**
   * Returns null only when both option objects are null. When both are set, the publisher options
   * win and the ad manager options are ignored.
   */
  @Nullable
  public final AdRequestConfig getAdViewOptions() {
    PublisherAdViewOptions publisherAdViewOptions = this.publisherViewOptions;
    if (publisherAdViewOptions == null && this.adManagerViewOptions == null) {
      return null;
    }

    if (publisherAdViewOptions != null) {
      return publisherAdViewOptions.zzb();
    }
    return adManagerViewOptions.zza();
  }

  /**
   * String.matches needs the whole id to match the flag's regular expression, not just part of it.
   * Because the pattern is read on every call, a flag change applies to later checks. A null
   * adUnitId throws NullPointerException.
   */
  public final boolean hasValidAdUnit() {
    String str = this.adUnitId;
    StringFlag stringFlag = Flags2.adUnitIdPattern;
    return str.matches((String) zzba.zzc().getFlagValue(stringFlag));
  }

  public final zzl adRequest;

  public final String adUnitId;

  @Nullable
  public final zzfl adResponse;

  public final ArrayList customFormats;

  @Nullable
  public final zzcf requestOptions;

  public final ArrayList adFormats;

  public final NativeAdOptionsParcel nativeOptions;

  public final zzw adListener;

  public final zzcb appEventListener;

  public final AdManagerAdViewOptions adManagerViewOptions;

  public final boolean enableMultiAd;
  public final PublisherAdViewOptions publisherViewOptions;

  @Nullable
  public final AppEventDispatcher contentMapping;

  public final boolean isTestMode;

  @Nullable
  public final ContentUrlProvider contentUrl;

  public final StateSnapshot2 requestOverrides;

  public AdRequestParams(AdRequestBuilder3 adRequestBuilder) {
    this.adSize = adRequestBuilder.adSize;
    this.adUnitId = adRequestBuilder.adUnitId;
    this.requestOptions = adRequestBuilder.nativeOptions;
    // The builder's request is rebuilt field by field, and only two values differ from it. zzh
    // becomes true if either it or hasAdManagerOptions is true, so false with true gives true. zzw
    // is passed through zzs.zza.
    this.adRequest =
        new zzl(
            adRequestBuilder.adRequest.zza,
            adRequestBuilder.adRequest.zzb,
            adRequestBuilder.adRequest.zzc,
            adRequestBuilder.adRequest.zzd,
            adRequestBuilder.adRequest.zze,
            adRequestBuilder.adRequest.zzf,
            adRequestBuilder.adRequest.zzg,
            adRequestBuilder.adRequest.zzh || adRequestBuilder.hasAdManagerOptions,
            adRequestBuilder.adRequest.zzi,
            adRequestBuilder.adRequest.zzj,
            adRequestBuilder.adRequest.zzk,
            adRequestBuilder.adRequest.zzl,
            adRequestBuilder.adRequest.zzm,
            adRequestBuilder.adRequest.zzn,
            adRequestBuilder.adRequest.zzo,
            adRequestBuilder.adRequest.zzp,
            adRequestBuilder.adRequest.zzq,
            adRequestBuilder.adRequest.zzr,
            adRequestBuilder.adRequest.zzs,
            adRequestBuilder.adRequest.zzt,
            adRequestBuilder.adRequest.zzu,
            adRequestBuilder.adRequest.zzv,
            zzs.zza(adRequestBuilder.adRequest.zzw),
            adRequestBuilder.adRequest.zzx);
    zzfl adResponse = adRequestBuilder.videoOptions;
    // Video options from the builder come first. The loader's are used only when the builder has
    // none and a loader exists, so the field can still end up null.
    if (adResponse == null && adRequestBuilder.adLoader != null) {
      adResponse = adRequestBuilder.adLoader.videoOptions;
    }
    this.adResponse = adResponse;
    this.customFormats = adRequestBuilder.nativeListeners;
    this.adFormats = adRequestBuilder.keywords;
    // This relies on customFormats having been assigned just above. With no custom formats the
    // result is null. Otherwise it uses the builder's adLoader, or a parcel wrapping default
    // NativeAdOptions when no loader was given.
    this.nativeOptions =
        (customFormats != null)
            ? (adRequestBuilder.adLoader == null
                ? new NativeAdOptionsParcel(new NativeAdOptions.Builder().build())
                : adRequestBuilder.adLoader)
            : (null);
    this.adListener = adRequestBuilder.adListener;
    this.requestType = adRequestBuilder.requestFlags;
    this.adManagerViewOptions = adRequestBuilder.adManagerOptions;
    this.publisherViewOptions = adRequestBuilder.publisherOptions;
    this.appEventListener = adRequestBuilder.templateListener;
    this.contentUrl = adRequestBuilder.mediationOptions;
    // The builder's content map is wrapped in a new StateSnapshot2 rather than kept as the
    // builder's object.
    this.requestOverrides = new StateSnapshot2(adRequestBuilder.contentMap);
    this.isTestMode = adRequestBuilder.hasPublisherOptions;
    this.contentMapping = adRequestBuilder.appEventListener;
    this.enableMultiAd = adRequestBuilder.hasNativeOptions;
  }
}
