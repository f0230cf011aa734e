/*
 * Loads a signal as a future. When LOADER_FLAG is on, it returns an already completed future
 * holding null. Otherwise it passes the fetch result, SignalFallbacks.INSTANCE and the stored
 * executor to Futures.catchingFuture.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Executor;

public final class SignalTaskFactory2 implements Loader {
    public final Executor executor;
    public final AdSessionHost signalSource;

    public SignalTaskFactory2(Scheduler executor, AdSessionHost config) {
        this.executor = executor;
        this.signalSource = config;
    }

    @Override
    public final int getType() {
        return 10;
    }

    @Override
    public final ListenableFuture load() {
        BooleanFlag booleanFlag = AdsUtil.LOADER_FLAG;
        if (((Boolean) zzba.zzc().getFlagValue(booleanFlag)).booleanValue()) {
            return Futures.immediateValueFuture(null);
        }
        return Futures.catchingFuture(signalSource.fetch(), SignalFallbacks.INSTANCE, this.executor);
    }
}
