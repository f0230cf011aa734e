package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The callback an app-open load's future ends in (AppOpenAdLoader.launch), done as the sibling
 * loaders' callbacks do it: the load task is cleared so a new load may start, the result goes to
 * the holder (a failure to the loader's listener, and the holder's view is cleared), and the outcome
 * is recorded in the batcher when monitoring v2 has one, else given to the loader's clock holder.
 * It is another class than AppOpenLoadCallback, the ad inspector's SDK load callback.
 */
public final class AppOpenLoadHandler implements LoadCallback {
    public final AppOpenAdLoader loader;
    public final AdResultHolder holder;
    public final AdRequestBatcher batcher;
    public final AdEventBuilder eventBuilder;
    public final EmptyState state;

    public AppOpenLoadHandler(AppOpenAdLoader loader, AdResultHolder holder, AdRequestBatcher batcher, AdEventBuilder eventBuilder, EmptyState state) {
        this.loader = loader;
        this.holder = holder;
        this.batcher = batcher;
        this.eventBuilder = eventBuilder;
        this.state = state;
    }

    @Override
    public final void onSuccess2(Object result) {
        synchronized (this.loader) {
            this.loader.loadTask = null;
            this.holder.onSuccess(result);
            record(true);
        }
    }

    @Override
    public final void onFailure2(Throwable th) {
        zze error = MessageFactory.fromThrowable(th, null);
        synchronized (this.loader) {
            this.loader.loadTask = null;
            this.loader.adListener.onError2(error);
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
        this.loader.adHelper.accept(this.eventBuilder.getResult());
    }

    private boolean toBatcher() {
        return ((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue() && this.batcher != null;
    }
}
