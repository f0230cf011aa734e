package app.ads4;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdRequestTimeoutProvider implements Loader {
    public final ScheduledExecutorService executor;

    public AdRequestTimeoutProvider(ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
    }

    @Override
    public final ObservableValue load() {
        CompletedValue immediateValueFuture = AdsUtils.immediateValueFuture(new Bundle());
        ObservableValue withTimeout = AdsUtils.withTimeout(immediateValueFuture, ((Long) zzba.zzc().getFlagValue(Flags2.requestTimeout)).longValue(), TimeUnit.MILLISECONDS, executor);
        return AdsUtils.catchingFuture(withTimeout, BundleMapper.INSTANCE, Executors2.DIRECT_EXECUTOR);
    }

    @Override
    public final int getTaskType() {
        return 49;
    }
}
