/*
 * Presents a banner ad on top of BannerAdBase. It holds the view, the optional web view, the size
 * parser and the collaborators its creator passes in, and it answers the base class's queries for
 * size, type and view. attachTo records the latest size, and getInfoController then prefers that
 * size over the request's sizes. dispatchEvent posts a banner event to the subscriber set under
 * that set's lock. destroy queues an AdViewTask on the executor before the base teardown runs.
 */
package app.ads4;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BannerAdPresenter extends BannerAdBase {
    public final Context context;
    @Nullable
    public final AdWebView adWebView;
    public final AdSizeParser adSize;
    public final View view;
    /**
     * Stays null until attachTo is given a non-null frame and this presenter has a web view. Once
     * it is set, getInfoController builds its size from it and skips the request lookup.
     */
    public zzq currentAdSize;
    public final Emitter emitter;
    public final AdServicesConfig servicesConfig;
    public final FixedSubscriberSet subscribers;
    // The lazy provider both creators pass (AdFactoryProvider's RuleFactory.createSupplier,
    // SignalsAssembler's supplierOf).
    public final Supplier valueSupplier;
    public final Executor executor;

    public BannerAdPresenter(AdDataBundle adData, Context context, AdSizeParser adSizeParser, View view, @Nullable AdWebView adWebView, Emitter emitter, AdServicesConfig adServicesConfig, FixedSubscriberSet subscriberSet, Supplier valueSupplier, Executor executor) {
        super(adData);
        this.context = context;
        this.view = view;
        this.adWebView = adWebView;
        this.adSize = adSizeParser;
        this.emitter = emitter;
        this.servicesConfig = adServicesConfig;
        this.subscribers = subscriberSet;
        this.valueSupplier = valueSupplier;
        this.executor = executor;
    }

    /**
     * Returns whatever the emitter produces, or null when emitting fails with AdLoadException, so
     * callers must handle a missing size.
     */
    @Override
    @Nullable
    public final zzdq getAdSize() {
        try {
            return this.emitter.emit();
        } catch (AdLoadException unused) {
            return null;
        }
    }

    @Override
    public final int getAdType() {
        // When the primary banner flag is on, a request with a custom layout reports type 0 unless
        // the secondary flag is also on. Every other case takes the type from the response
        // settings. For example, primary on, customLayout true and secondary off gives 0, while
        // turning secondary on gives the settings value.
        if (((Boolean) zzba.zzc().getFlagValue(AdFlags.BANNER_FLAG_PRIMARY)).booleanValue()) {
            AdRequestInfo info = this.requestInfo;
            if (info.customLayout && !((Boolean) zzba.zzc().getFlagValue(AdFlags.BANNER_FLAG_SECONDARY)).booleanValue()) {
                return 0;
            }
        }
        return this.adData.response.settings.value;
    }

    // Which of BannerAdBase's two AdSizeParser getters is the computed size and which the requested one is
    // not shown, and nothing calls either: paired in the base's declaration order (a choice).
    @Override
    public final AdSizeParser getInfoController() {
        zzq current = this.currentAdSize;
        if (current != null) {
            return AdUtils.sizeOf(current);
        }
        AdRequestInfo info = this.requestInfo;
        if (info.checkFirstParty) {
            // The first non-null tag containing "FirstParty" selects the first requested size.
            // Tags are scanned in iteration order and null tags are skipped.
            Iterator it = info.tags.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str != null && str.contains("FirstParty")) {
                    return (AdSizeParser) this.requestInfo.adSizes.get(0);
                }
            }
            // Without a first-party tag the size follows the view.
            return new AdSizeParser(this.view.getWidth(), this.view.getHeight(), false);
        }
        // Both this line and the first-party branch read index 0, so adSizes must hold at least
        // one entry.
        return (AdSizeParser) this.requestInfo.adSizes.get(0);
    }

    @Override
    public final AdSizeParser getPopupListener() {
        return this.adSize;
    }

    @Override
    public final View getView() {
        return this.view;
    }

    @Override
    public final void dispatchEvent() {
        BaseTask2 listeners = this.subscribers;
        // Holding the set's monitor keeps the post from interleaving with other code that
        // synchronizes on the same set.
        synchronized (listeners) {
            listeners.post(BannerEventAction.INSTANCE);
        }
    }

    @Override
    public final void destroy() {
        // The task only starts on the executor here, so its timing relative to super.destroy is
        // not fixed.
        this.executor.execute(new AdViewTask(this, 1));
        super.destroy();
    }

    @Override
    public final void attachTo(FrameLayout frameLayout, zzq size) {
        // A null frame or a missing web view makes this call do nothing, and currentAdSize keeps
        // its previous value.
        if (frameLayout != null) {
            AdWebView adWebView = this.adWebView;
            if (adWebView != null) {
                adWebView.setAdSize(AdSizeParams.fromRequest(size));
                frameLayout.setMinimumHeight(size.zzc);
                frameLayout.setMinimumWidth(size.zzf);
                this.currentAdSize = size;
            }
        }
    }
}
