/*
 * Immutable node holding an expiry time in milliseconds and an optional key, linked through an
 * optional parent so entries form a chain.
 */
package app.ads4;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

@Deprecated
@ParametersAreNonnullByDefault
public final class ChainedEntry {
  public final long expiryMillis;
  @Nullable public final String key;
  @Nullable public final ChainedEntry parent;

  public ChainedEntry(long expiryMillis, @Nullable String key, @Nullable ChainedEntry parent) {
    this.expiryMillis = expiryMillis;
    this.key = key;
    this.parent = parent;
  }
}
