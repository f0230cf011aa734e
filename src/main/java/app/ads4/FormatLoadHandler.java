package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

/**
 * What the app-open and banner load handlers share (the callback a format loader's load future
 * ends in, under the loader's lock): the load task is cleared so a new load may start; the loaded
 * ad goes to the holder; a failure is mapped, told to the loader's listener, and the holder's view
 * is cleared. The outcome is recorded in the batcher when monitoring v2 has one, else given to the
 * format's clock holder. Each format says how it maps a failure and where its lock, task, listener
 * and clock holder are.
 */
public abstract class FormatLoadHandler implements LoadCallback {
    public final AdResultHolder holder;
    public final AdRequestBatcher batcher;
    public final AdEventBuilder eventBuilder;

    protected FormatLoadHandler(AdResultHolder holder, AdRequestBatcher batcher, AdEventBuilder eventBuilder) {
        this.holder = holder;
        this.batcher = batcher;
        this.eventBuilder = eventBuilder;
    }

    /** The loader, whose lock guards its load task. */
    protected abstract Object loader();

    /** Clears the loader's load task so a new load may start. */
    protected abstract void clearLoadTask();

    protected abstract zze toAdError(Throwable th);

    /** Tells the loader's listener of the failure. */
    protected abstract void onError(zze error);

    /** Gives the outcome to the format's clock holder (monitoring v1). */
    protected abstract void toClockHolder(Object outcome);

    @Override
    public final void onSuccess2(Object result) {
        synchronized (loader()) {
            clearLoadTask();
            this.holder.onSuccess(result);
            record(true);
        }
    }

    @Override
    public final void onFailure2(Throwable th) {
        zze error = toAdError(th);
        synchronized (loader()) {
            clearLoadTask();
            onError(error);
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
        toClockHolder(this.eventBuilder.getResult());
    }

    private boolean toBatcher() {
        return ((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue() && this.batcher != null;
    }
}
