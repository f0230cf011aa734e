/*
 * Runnable that calls the owner's clearCache with the stored timestamp and true, then resets the
 * network client's cache with a new empty AtomicReference.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ClearCacheRunnable implements Runnable {

    public final AnalyticsController owner;

    public final long timestamp;

    public ClearCacheRunnable(AnalyticsController owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        owner.clearCache(timestamp, true);
        owner.controller.getNetworkClient().resetCache(new AtomicReference());
    }
}
