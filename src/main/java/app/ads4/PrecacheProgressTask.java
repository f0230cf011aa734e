package app.ads4;

import java.util.HashMap;

/**
 * Sends one precache download's metrics to the ad (PrecacheListener.postMetrics). The keys are the
 * metric names postMetrics takes; numbers go out as decimal strings and flags as "1" or "0".
 */
public final class PrecacheProgressTask implements Runnable {
    public final PrecacheListener owner;
    public final String url;
    public final String ttfb;
    public final long expectedLength;
    public final long elapsed;
    public final long bytesWritten;
    public final long totalDownloadedBytes;
    public final long totalCachedBytes;
    public final boolean cacheHit;
    public final int timedOut;
    public final int httpStatus;

    public PrecacheProgressTask(PrecacheListener owner, String url, String ttfb, long expectedLength, long elapsed,
                                long bytesWritten, long totalDownloadedBytes, long totalCachedBytes, boolean cacheHit,
                                int timedOut, int httpStatus) {
        this.owner = owner;
        this.url = url;
        this.ttfb = ttfb;
        this.expectedLength = expectedLength;
        this.elapsed = elapsed;
        this.bytesWritten = bytesWritten;
        this.totalDownloadedBytes = totalDownloadedBytes;
        this.totalCachedBytes = totalCachedBytes;
        this.cacheHit = cacheHit;
        this.timedOut = timedOut;
        this.httpStatus = httpStatus;
    }

    @Override
    public final void run() {
        HashMap event = new HashMap();
        // The code gives no event name: it is named after the PrecacheListener method that posts it.
        event.put("event", "postMetrics");
        event.put("src", this.url);
        event.put("ttfb", this.ttfb);
        event.put("expectedLength", Long.toString(this.expectedLength));
        event.put("elapsed", Long.toString(this.elapsed));
        event.put("bytesWritten", Long.toString(this.bytesWritten));
        event.put("totalDownloadedBytes", Long.toString(this.totalDownloadedBytes));
        event.put("totalCachedBytes", Long.toString(this.totalCachedBytes));
        event.put("cacheHit", this.cacheHit ? "1" : "0");
        event.put("timedOut", Integer.toString(this.timedOut));
        event.put("httpStatus", Integer.toString(this.httpStatus));
        PrecacheListener.sendPrecacheEvent(this.owner, event);
    }
}
