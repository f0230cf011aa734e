package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The callback a banner load's future ends in (BannerAdLoader.launch), done as the sibling loaders'
 * callbacks do it (InterstitialLoadHandler, FormatLoadHandler): a failure is mapped by the load's
 * own request handler, and the outcome without a batcher goes to the ad component's clock holder
 * (chosen: the banner loader keeps none of its own; AppOpenAdLoader takes its own from
 * AdContext.getClockHolder()). It is another class than BannerLoadCallback, the mediation banner
 * adapter's callback.
 */
public final class BannerLoadHandler extends FormatLoadHandler {
    public final BannerAdLoader loader;
    public final BannerRequestComponent component;

    public BannerLoadHandler(BannerAdLoader loader, AdResultHolder holder, AdRequestBatcher batcher, AdEventBuilder eventBuilder, BannerRequestComponent component) {
        super(holder, batcher, eventBuilder);
        this.loader = loader;
        this.component = component;
    }

    @Override
    protected Object loader() {
        return this.loader;
    }

    @Override
    protected void clearLoadTask() {
        this.loader.loadTask = null;
    }

    @Override
    protected zze toAdError(Throwable th) {
        return this.component.getRequestHandler().toAdError(th);
    }

    @Override
    protected void onError(zze error) {
        this.loader.listener.onError2(error);
    }

    @Override
    protected void toClockHolder(Object outcome) {
        this.loader.adFactory.getClockHolder().accept(outcome);
    }
}
