/*
 * Holds a concurrent map of entries together with a clock, and it defines no operations of its
 * own.
 */
package app.ads4;

import util.Clock;

import java.util.concurrent.ConcurrentHashMap;

public final class ScopedCache  {

  public final ConcurrentHashMap entries;
  public final Clock clock;

  public ScopedCache(Clock clock) {
    this.entries = new ConcurrentHashMap<>();
    this.clock = clock;
  }
}
