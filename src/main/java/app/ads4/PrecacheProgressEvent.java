/*
 * Captures one precache progress snapshot for a player and, when run, reports it as an event.
 * run() turns each field into a string entry of a map whose "event" key is "precacheProgress",
 * then passes the map to PrecacheListener.sendPrecacheEvent together with the player. Each
 * instance is immutable, so it can be queued and run later without changes to its fields.
 */
package app.ads4;

import java.util.HashMap;

public final class PrecacheProgressEvent implements Runnable {
  public final PrecacheListener player;
  public final String sourceUrl;
  public final String cachedUrl;
  public final int bytesLoaded;
  public final int totalBytes;
  public final long bufferedDuration;
  public final long totalDuration;
  public final boolean cacheReady;
  public final int playerCount;
  public final int preparedPlayerCount;

  public PrecacheProgressEvent(
      PrecacheListener NsPlayer,
      String src,
      String cachedSrc,
      int bytesLoaded,
      int totalBytes,
      long bufferedDuration,
      long totalDuration,
      boolean cacheReady,
      int playerCount,
      int preparedPlayerCount) {
    this.player = NsPlayer;
    this.sourceUrl = src;
    this.cachedUrl = cachedSrc;
    this.bytesLoaded = bytesLoaded;
    this.totalBytes = totalBytes;
    this.bufferedDuration = bufferedDuration;
    this.totalDuration = totalDuration;
    this.cacheReady = cacheReady;
    this.playerCount = playerCount;
    this.preparedPlayerCount = preparedPlayerCount;
  }

  @Override
  public final void run() {
    HashMap<String, String> map = new HashMap<>();
    map.put("event", "precacheProgress");
    map.put("src", sourceUrl);
    map.put("cachedSrc", cachedUrl);
    map.put("bytesLoaded", Integer.toString(bytesLoaded));
    map.put("totalBytes", Integer.toString(totalBytes));
    map.put("bufferedDuration", Long.toString(bufferedDuration));
    map.put("totalDuration", Long.toString(totalDuration));
    // Booleans are sent as "1" or "0", not "true" or "false".
    map.put("cacheReady", cacheReady ? "1" : "0");
    map.put("playerCount", Integer.toString(playerCount));
    // The map key is "playerPreparedCount", which differs from the field name, so receivers must
    // read that key.
    map.put("playerPreparedCount", Integer.toString(preparedPlayerCount));
    PrecacheListener.sendPrecacheEvent(this.player, map);
  }
}
