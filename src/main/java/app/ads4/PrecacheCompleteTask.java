/*
 * Runnable that reports a finished precache by sending its owner an event map with the source, the
 * cached source and the byte count.
 */
package app.ads4;

import java.util.HashMap;

public final class PrecacheCompleteTask implements Runnable {
  public final PrecacheListener owner;
  public final String src;
  public final String cachedSrc;
  public final int totalBytes;

  @Override
  public final void run() {
    HashMap event = new HashMap();
    event.put("event", "precacheComplete");

    event.put("src", this.src);
    event.put("cachedSrc", this.cachedSrc);
    // The count is turned into a string so every value in the map is a string; for example, 2048
    // becomes "2048".
    event.put("totalBytes", Integer.toString(this.totalBytes));
    PrecacheListener.sendPrecacheEvent(this.owner, event);
  }

  public PrecacheCompleteTask(PrecacheListener owner, String src, String cachedSrc, int totalBytes) {
    this.owner = owner;
    this.src = src;
    this.cachedSrc = cachedSrc;
    this.totalBytes = totalBytes;
  }
}
