package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The callback an app-open load's future ends in (AppOpenAdLoader.launch), done as the sibling
 * loaders' callbacks do it (FormatLoadHandler): a failure is mapped from its Throwable, and the
 * outcome without a batcher goes to the loader's clock holder.
 * It is another class than AppOpenLoadCallback, the ad inspector's SDK load callback.
 */
public final class AppOpenLoadHandler extends FormatLoadHandler {
    public final AppOpenAdLoader loader;
    public final EmptyState state;

    public AppOpenLoadHandler(AppOpenAdLoader loader, AdResultHolder holder, AdRequestBatcher batcher, AdEventBuilder eventBuilder, EmptyState state) {
        super(holder, batcher, eventBuilder);
        this.loader = loader;
        this.state = state;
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
        return MessageFactory.fromThrowable(th, null);
    }

    @Override
    protected void onError(zze error) {
        this.loader.adListener.onError2(error);
    }

    @Override
    protected void toClockHolder(Object outcome) {
        this.loader.adHelper.accept(outcome);
    }
}
