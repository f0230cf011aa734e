package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The callback a banner load's future ends in (BannerAdLoader.launch), done as the sibling loaders'
 * callbacks do it (InterstitialLoadHandler, AppOpenLoadHandler): the load task is cleared so a new
 * load may start; the loaded banner goes to the holder; a failure is mapped by the load's own request
 * handler, told to the loader's listener, and the holder's view is cleared. The outcome is recorded in
 * the batcher when monitoring v2 has one, else given to the ad component's clock holder (chosen:
 * the banner loader keeps none of its own; AppOpenAdLoader takes its own from
 * AdContext.getClockHolder()). It is another class than BannerLoadCallback, the mediation banner
 * adapter's callback.
 */
public final class BannerLoadHandler implements LoadCallback {
    public final BannerAdLoader loader;
    public final AdResultHolder holder;
    public final AdRequestBatcher batcher;
    public final AdEventBuilder eventBuilder;
    public final BannerRequestComponent component;

    public BannerLoadHandler(BannerAdLoader loader, AdResultHolder holder, AdRequestBatcher batcher, AdEventBuilder eventBuilder, BannerRequestComponent component) {
        this.loader = loader;
        this.holder = holder;
        this.batcher = batcher;
        this.eventBuilder = eventBuilder;
        this.component = component;
    }

    @Override
    public final void onSuccess2(Object ad) {
        synchronized (this.loader) {
            this.loader.loadTask = null;
            this.holder.onSuccess(ad);
            record(true);
        }
    }

    @Override
    public final void onFailure2(Throwable th) {
        zze error = this.component.getRequestHandler().toAdError(th);
        synchronized (this.loader) {
            this.loader.loadTask = null;
            this.loader.listener.onError2(error);
            this.holder.clearAdView();
            if (toBatcher()) {
                this.batcher.setRequest(error);
            } else {
                this.eventBuilder.withAdError(error);
            }
            this.eventBuilder.withCause(th);
            record(false);
        }
    }

    private void record(boolean loaded) {
        this.eventBuilder.setFlag(loaded);
        if (toBatcher()) {
            this.batcher.enqueue(this.eventBuilder);
            this.batcher.flush();
            return;
        }
        this.loader.adFactory.getClockHolder().accept(this.eventBuilder.getResult());
    }

    private boolean toBatcher() {
        return ((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue() && this.batcher != null;
    }
}
