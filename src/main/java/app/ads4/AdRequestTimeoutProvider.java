/*
 * Loader of type 49 that yields an empty Bundle. The result is bounded by a timeout read from a
 * flag, and failures are mapped through BundleMapper.
 */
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
    public final ListenableFuture load() {
        DoneFuture immediateValueFuture = Futures.immediateValueFuture(new Bundle());
        // The Flags2.requestTimeout value is read through zzba.zzc() on every load and used as
        // milliseconds. The executor passed to the constructor runs the timeout.
        ListenableFuture withTimeout = Futures.withTimeout(immediateValueFuture, ((Long) zzba.zzc().getFlagValue(Flags2.requestTimeout)).longValue(), TimeUnit.MILLISECONDS, executor);
        // If the timed future fails, for example on timeout, BundleMapper handles the failure on
        // Executors2.DIRECT.
        return Futures.catchingFuture(withTimeout, BundleMapper.INSTANCE, Executors2.DIRECT);
    }

    @Override
    public final int getType() {
        return 49;
    }
}
