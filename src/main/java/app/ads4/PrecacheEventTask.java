package app.ads4;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * Tells the ad that a precache stopped without completing (PrecacheListener.postEvent): the source,
 * its cache key, the reason (a short code such as "noop" or "downloadTimeout") and the message.
 */
public final class PrecacheEventTask implements Runnable {
    public final PrecacheListener owner;
    public final String src;
    public final String cachedSrc;
    public final String reason;
    public final String message;

    public PrecacheEventTask(PrecacheListener owner, String src, String cachedSrc, String reason, String message) {
        this.owner = owner;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.reason = reason;
        this.message = message;
    }

    @Override
    public final void run() {
        HashMap event = new HashMap();
        // The code gives no event name: it is named after the PrecacheListener method that posts it.
        event.put("event", "postEvent");
        event.put("src", this.src);
        // Empty optional values are left out rather than sent as "".
        if (!TextUtils.isEmpty(this.cachedSrc)) {
            event.put("cachedSrc", this.cachedSrc);
        }
        event.put("reason", this.reason);
        if (!TextUtils.isEmpty(this.message)) {
            event.put("message", this.message);
        }
        PrecacheListener.sendPrecacheEvent(this.owner, event);
    }
}
