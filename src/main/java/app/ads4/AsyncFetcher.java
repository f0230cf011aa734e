package app.ads4;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class AsyncFetcher {
    public final Context context;
    public final Executor executor;
    public final UrlPinger store;
    public final ClockHolder config;

    public AsyncFetcher(Context context, Scheduler scheduler, UrlPinger configSupplier, ClockHolder clockHolder) {
        this.context = context;
        this.executor = scheduler;
        this.store = configSupplier;
        this.config = clockHolder;
    }

    /**
     * A RequestTask runs only when ClockHolder is enabled and the MONITORING_V3_ENABLED flag is
     * on; otherwise DispatchTask kind 1 runs. Either way the work is handed to the executor.
     */
    public final void load(String str, @Nullable AdRequestBatcher adRequestBatcher) {
        if (ClockHolder.isEnabled()) {
            if (((Boolean) MonitoringFlags.MONITORING_V3_ENABLED.resolve()).booleanValue()) {
                this.executor.execute(new RequestTask(this, str, adRequestBatcher));
                return;
            }
        }
        this.executor.execute(new DispatchTask(1, this, str));
    }

    /**
     * Loads each name in list order with no batcher. An empty list does nothing.
     */
    public final void loadAll(List<String> list) {
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            load(it.next(), null);
        }
    }
}
