/*
 * Runnable that reports a finished precache. run builds a string map holding event
 * "precacheComplete", the source, the cached source and the total duration as decimal text, and
 * hands it with the owning listener to PrecacheListener.sendPrecacheEvent.
 */
package app.ads4;

import java.util.HashMap;

public final class PrecacheCompleteTask2 implements Runnable
{
    public final PrecacheListener owner;
    public final String src;
    public final String cachedSrc;
    public final long totalDuration;

    @Override
    public void run() {
        final HashMap hashMap = new HashMap();
        hashMap.put("event", "precacheComplete");
        hashMap.put("src", this.src);
        hashMap.put("cachedSrc", this.cachedSrc);
        hashMap.put("totalDuration", Long.toString(this.totalDuration));
        PrecacheListener.sendPrecacheEvent(this.owner, hashMap);
    }

    public PrecacheCompleteTask2(PrecacheListener precacheListener, String src, String cachedSrc, long totalDuration) {
        this.owner = precacheListener;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalDuration = totalDuration;
    }
}
