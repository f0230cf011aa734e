/*
 * Starts every registered signaler's load and records timing for each one as its future finishes.
 * All futures are combined into one AsyncTaskFuture that runs a NotifyCallable with the signal
 * token on the given executor. When ClockHolder is enabled, the result is also handed to
 * SignalGenerationHelper with the signal timer and an event built up front.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalCollector2 {

    public final Executor executor;
    public final AdRequestBatcher signalTimer;
    public final Set signalers;
    public final AdOverlayInfo metrics;
    public final Context context;

    // Constructor
    public SignalCollector2(Context context, Scheduler executor, Set signalers, AdRequestBatcher signalTimer, AdOverlayInfo metrics) {
        this.context = context;
        this.executor = executor;
        this.signalers = signalers;
        this.signalTimer = signalTimer;
        this.metrics = metrics;
    }

    public final AsyncTaskFuture collectSignals(Object signalToken) {
        
        // The event is created and built before any signaler's load is called.
        AdEventBuilder eventBuilder = AdEventBuilders.create(8, this.context);
        eventBuilder.build();
        // Capacity matches the signaler count, and futures are added in the set's iteration order.
        ArrayList futures = new ArrayList(this.signalers.size());
        for (Loader signaler : (Set<Loader>) this.signalers) {
            ListenableFuture future = signaler.load();
            // The start time is read after load() has returned, so the timing covers the wait for
            // completion, not the time spent inside load().
            long startTime = zzt.zzB().wallClockMillis();
            // The timing listener runs on the background executor, not on the thread that
            // completes the future.
            future.addListener(
                new SignalTimingRunnable(this, startTime, signaler),
                Executors2.BACKGROUND
            );
            futures.add(future);
        }
        FutureGroup combinedFutures = Futures.immutableCopy(futures);
        NotifyCallable callable = new NotifyCallable(signalToken, futures);
        // The callable runs on this collector's executor once the combined future is ready.
        AsyncTaskFuture result = combinedFutures.call(this.executor, callable);
        if (ClockHolder.isEnabled()) {
           SignalGenerationHelper.scheduleWithParams(result, this.signalTimer, eventBuilder, false);
        }
        return result;
    }
}
