/*
 * Collects ad-loading settings through overridden setter methods into two shared holders: signals
 * for listeners and requestData for request data. zze then turns them into a loader client. Each
 * setter only stores its argument, so setters may run in any order, and a later call replaces an
 * earlier value. zze snapshots the listener holder into an AdServicesConfig and derives a list of
 * format codes and the list of custom template names from it. It fills a default ad size if none
 * was set and hands everything to AdLoaderClient.
 */
package app.ads4;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zzbn;
import com.google.android.gms.ads.internal.client.zzbp;
import com.google.android.gms.ads.internal.client.zzcf;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.ArrayList;

public final class AdManagerRequestBuilder extends zzbp {
    public final Context context;
    public zzbh options;
    public final AdServicesConfigBuilder signals;
    public final AdRequestBuilder3 requestData;
    public final AdContext adUnitConfig;

    public AdManagerRequestBuilder(SignalGenerationComponent adUnitConfig, Context context, String adUnitId) {
        this.requestData = new AdRequestBuilder3();
        this.signals = new AdServicesConfigBuilder();
        this.adUnitConfig = adUnitConfig;
        this.requestData.adUnitId = adUnitId;
        this.context = context;
    }

    @Override
    public final void zzf(AidlCallback appEventListener) {
        AdServicesConfigBuilder adServicesConfigBuilder = this.signals;
        adServicesConfigBuilder.appEventListener = appEventListener;
    }

    @Override
    public final void zzh(String name, CustomTemplateAdLoadedListener onCustomClickListener, @Nullable RemoteAdService onCustomTemplateAdLoadedListener) {
        // Registers a listener under its template name, and a repeated name overwrites the earlier
        // entry. The second listener is optional and is stored only when given, so mapB may hold
        // fewer names than mapA.
        this.signals.mapA.put(name, onCustomClickListener);
        if (onCustomTemplateAdLoadedListener != null) {
            this.signals.mapB.put(name, onCustomTemplateAdLoadedListener);
        }
    }

    @Override
    public final void zzi(RemoteErrorListener videoListener) {
        AdServicesConfigBuilder adServicesConfigBuilder = this.signals;
        adServicesConfigBuilder.videoListener = videoListener;
    }

    /**
     * One call sets both the listener and the ad size; if this is never called, the size stays
     * null until zze fills a default.
     */
    @Override
    public final void zzj(PublisherAdViewLoadedListener adOptions, zzq adSize) {
        this.signals.nativeListener = adOptions;
        this.requestData.adSize = adSize;
    }

    @Override
    public final void zzk(ResponseListener rewardedVideoAdListener) {
        AdServicesConfigBuilder adServicesConfigBuilder = this.signals;
        adServicesConfigBuilder.rewardedListener = rewardedVideoAdListener;
    }

    @Override
    public final void zzl(zzbh adListener) {
        this.options = adListener;
    }

    @Override
    public final void zzm(AdManagerAdViewOptions adManagerAdViewOptions) {
        this.requestData.adManagerOptions = adManagerAdViewOptions;
        // A null options object still replaces the stored options but leaves hasAdManagerOptions
        // at its previous value. zzp also writes hasAdManagerOptions, so whichever of the two runs
        // last decides it.
        if (adManagerAdViewOptions != null) {
            this.requestData.hasAdManagerOptions = adManagerAdViewOptions.getManualImpressionsEnabled();
        }
    }

    @Override
    public final void zzg(AdDelegate interstitialAdLoadCallback) {
        AdServicesConfigBuilder adServicesConfigBuilder = this.signals;
        adServicesConfigBuilder.interstitialListener = interstitialAdLoadCallback;
    }

    @Override
    public final void zzn(ContentUrlProvider publisherAdRequest) {
        AdRequestBuilder3 adRequestBuilder = this.requestData;
        adRequestBuilder.mediationOptions = publisherAdRequest;
        // Each call also replaces videoOptions with a new zzfl built from the fixed flags false,
        // true, false.
        adRequestBuilder.videoOptions = new zzfl(false, true, false);
    }

    @Override
    public final void zzo(NativeAdOptionsParcel nativeAdOptions) {
        this.requestData.adLoader = nativeAdOptions;
    }

    @Override
    public final void zzp(PublisherAdViewOptions adManagerAdViewOptions) {
        this.requestData.publisherOptions = adManagerAdViewOptions;
        if (adManagerAdViewOptions != null) {
            this.requestData.hasAdManagerOptions = adManagerAdViewOptions.zzc();
            this.requestData.templateListener = adManagerAdViewOptions.zza();
        }
    }

    @Override
    public final void zzq(zzcf zzcf) {
        this.requestData.nativeOptions = zzcf;
    }

    @Override
    public final zzbn zze() {
        int i;
        AdServicesConfigBuilder adServicesConfigBuilder = this.signals;
        adServicesConfigBuilder.getClass();
        AdServicesConfig config = new AdServicesConfig(adServicesConfigBuilder);
        AdRequestBuilder3 adRequestBuilder = this.requestData;
        ArrayList arrayList = new ArrayList();
        // Codes are appended in a fixed order: 6 for rewardedListener, 1 for interstitialListener,
        // 2 for appEventListener, 3 for templates, 7 for videoListener. For example, with only an
        // interstitial listener and one template registered, the list is ["1", "3"].
        if (config.rewardedListener != null) {
            arrayList.add(Integer.toString(6));
        }
        if (config.interstitialListener != null) {
            arrayList.add(Integer.toString(1));
        }
        if (config.appEventListener != null) {
            arrayList.add(Integer.toString(2));
        }
        // Code 3 depends on mapA holding at least one template name, not on a single listener
        // field.
        if (!config.mapA.isEmpty()) {
            arrayList.add(Integer.toString(3));
        }
        if (config.videoListener != null) {
            arrayList.add(Integer.toString(7));
        }
        adRequestBuilder.keywords = arrayList;
        adRequestBuilder = this.requestData;
        // The list is sized to mapA's count, so an empty map yields an empty nativeListeners list
        // rather than null.
        arrayList = new ArrayList(config.mapA.size());
        for (i = 0; i < config.mapA.size(); i++) {
            arrayList.add((String) config.mapA.keyAt(i));
        }
        adRequestBuilder.nativeListeners = arrayList;
        adRequestBuilder = this.requestData;
        // Falls back to zzq.zzc() only when zzj never supplied a size.
        if (adRequestBuilder.adSize == null) {
            adRequestBuilder.adSize = zzq.zzc();
        }
        // options is whatever zzl last stored and is still null if zzl was never called.
        return new AdLoaderClient(this.context, this.adUnitConfig, this.requestData, config, this.options);
    }
}
